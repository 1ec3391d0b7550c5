/*
 * Declares the backend's HTTP endpoints for Retrofit, which maps each method to one relative path
 * joined to the Retrofit instance's base URL. Every method returns an RxJava 1 Observable of
 * Response, so an HTTP error status arrives as a Response whose isSuccessful is false rather than
 * as onError, and only transport or conversion failures reach onError. Calls made for a signed-in
 * user pass access_token as a query parameter. Account, login and registration calls pass
 * client_id and client_secret instead. @Query values go into the URL, while @Field values form an
 * application/x-www-form-urlencoded body, which is why the methods using them carry
 * @FormUrlEncoded.
 */
package cz.zentelin.androidapp.data.remote

import cz.zentelin.androidapp.data.model.DiagnosticResult
import cz.zentelin.androidapp.data.model.DiagnosticText
import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.data.model.ExerciseDataList
import cz.zentelin.androidapp.data.model.LicenceResponse
import cz.zentelin.androidapp.data.model.PlayerDashboard
import cz.zentelin.androidapp.data.model.PlayerLibraryItemDetail
import cz.zentelin.androidapp.data.model.PlayerLibraryItemDetailWrapper
import cz.zentelin.androidapp.data.model.PlayerPoints
import cz.zentelin.androidapp.data.model.PlayerStoreItem
import cz.zentelin.androidapp.data.model.PlaylistMeta
import cz.zentelin.androidapp.data.model.Token
import cz.zentelin.androidapp.data.remote.response.AccessTokenResponse
import cz.zentelin.androidapp.data.remote.response.AddReaderResponse
import cz.zentelin.androidapp.data.remote.response.BasicResponse
import cz.zentelin.androidapp.data.remote.response.DashboardResponse
import cz.zentelin.androidapp.data.remote.response.DiagnosticQuestionsResponse
import cz.zentelin.androidapp.data.remote.response.GeneralSoundsResponse
import cz.zentelin.androidapp.data.remote.response.ReaderCreateInfoResponse
import cz.zentelin.androidapp.data.remote.response.RegistrationInfoResponse
import cz.zentelin.androidapp.data.remote.response.SubmitResultsResponse
import cz.zentelin.androidapp.data.remote.response.TextObjectConnectionResponse

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface ZentelinService {

    /**
     * POST to the same path that readerCreateInfo reads with GET; name and avatarId travel in the
     * form body.
     */
    @FormUrlEncoded
    @POST("readers/add")
    fun addReader(
        @Query(value = "access_token") accessToken: String,
        @Field(value = "name") name: String,
        @Field(value = "avatarId") avatarId: Long
    ): Observable<Response<AddReaderResponse>>

    /**
     * readerId fills {id} in the path; level, age and readingProblems are sent as integer form
     * fields.
     */
    @FormUrlEncoded
    @POST("readers/{id}/info")
    fun addReaderInfo(
        @Path(value = "id") readerId: Int,
        @Query(value = "access_token") accessToken: String,
        @Field(value = "level") readerLevel: Int,
        @Field(value = "age") readerAge: Int,
        @Field(value = "readingProblems") readingProblems: Int
    ): Observable<Response<BasicResponse>>

    /**
     * playlistItemIds is one string sent as a single query value, so the caller must already have
     * joined the ids in the format the server expects.
     */
    @GET("exercise/all")
    fun allExerciseData(
        @Query("access_token") accessToken: String,
        @Query("readerId") readerId: Long,
        @Query("playlistItemIds") playlistItemIds: String): Observable<Response<ExerciseDataList>>

    @GET("library/{subjectId}/items")
    fun allLibraryItem(
        @Path("subjectId") subjectId : Long,
        @Query("libraryItemIds[]") libraryItemIds : List<String>,
        @Query("access_token") accessToken : String
    ): Observable<Response<List<PlayerLibraryItemDetailWrapper>>>

    /**
     * Uses the client credentials rather than an access token, so it can be called before the user
     * signs in.
     */
    @GET("users/check-email-address")
    fun checkEmailAddress(
        @Query("email") email: String,
        @Query("client_id") clientId: String,
        @Query("client_secret") clientSecret: String
    ) : Observable<Response<BasicResponse>>

    @GET("user/dashboard")
    fun dashboard(@Query("access_token") accessToken: String): Observable<Response<DashboardResponse>>

    @GET("diagnostics/questions")
    fun diagnosticQuestions(@Query("access_token") accessToken: String): Observable<Response<DiagnosticQuestionsResponse>>

    /**
     * lastArticle sends the id of the previous article as a query value.
     */
    @GET("diagnostics/text")
    fun diagnosticText(
        @Query("access_token") accessToken: String,
        @Query("lastArticle") lastArticleId: Long
    ): Observable<Response<DiagnosticText>>

    /**
     * Single-item form of allExerciseData: it takes one playlistItemId as a Long and returns one
     * ExerciseData.
     */
    @GET("exercise")
    fun exerciseData(
        @Query("access_token") accessToken: String,
        @Query("readerId") readerId: Long,
        @Query("playlistItemId") playlistItemId: Long
    ): Observable<Response<ExerciseData>>

    /**
     * Asks for the general media of one subject.
     */
    @GET("media/general")
    fun generalMedia(
        @Query("access_token") accessToken: String,
        @Query("subjectId") subjectId: Long
    ): Observable<Response<GeneralSoundsResponse>>

    /**
     * grant_type is fixed inside the path string, and Retrofit appends client_id and client_secret
     * after it; the Google ID token goes in the form body.
     */
    @FormUrlEncoded
    @POST("oauth/token?grant_type=google")
    fun googleLogin(
        @Field("googleIdToken")  googleIdToken: String,
        @Query("client_id")      clientId: String,
        @Query("client_secret")  clientSecret: String
    ): Observable<Response<AccessTokenResponse>>

    /**
     * The three agreement flags are Strings, so the caller chooses their text form; the request
     * returns the same AccessTokenResponse as a login.
     */
    @FormUrlEncoded
    @POST("users/create-account-google-auth")
    fun googleRegister(
        @Field("googleIdToken")          googleIdToken: String,
        @Field("lang")                   lang: String,
        @Field("userType")               userType: String,
        @Field("agreesWithLevebeeTerms") agreesWithLevebeeTerms: String,
        @Field("agreesWithPrivacy")      agreesWithPrivacy: String,
        @Field("agreesWithNewsletters")  agreesWithNewsletters: String,
        @Query("client_id")              clientId: String,
        @Query("client_secret")          clientSecret: String,
    ): Observable<Response<AccessTokenResponse>>

    @GET("library/{subjectId}")
    fun library(
        @Path("subjectId") subjectId: Long,
        @Query("access_token") accessToken: String
    ): Observable<Response<List<PlayerLibraryItemDetail>>>

    /**
     * Each licence id becomes a separate ids[] query parameter.
     */
    @GET("readers/licences")
    fun licence(
        @Query("ids[]") ids: List<String>,
        @Query("access_token") accessToken: String
    ): Observable<Response<LicenceResponse>>

    /**
     * The email argument is sent under the form field name "username", which the password grant
     * reads.
     */
    @FormUrlEncoded
    @POST("oauth/token?grant_type=password")
    fun login(
        @Field(value = "username") email: String,
        @Field(value = "password") password: String,
        @Query(value = "client_id") clientId: String,
        @Query(value = "client_secret") clientSecret: String
    ): Observable<Response<AccessTokenResponse>>

    @POST("oauth/logout")

      fun logout(
          @Query("access_token") accessToken: String,
          @Query("deviceId") deviceId: String,
          @Query("userId") userId: Long,
          @Query("client_id") clientId: String,
          @Query("client_secret") clientSecret: String
    ): Observable<Response<BasicResponse>>

    /**
     * Despite the method name, this reads the readers/{id}/dashboard path and returns
     * PlayerDashboard.
     */
    @GET("readers/{id}/dashboard")
    fun playlist(
        @Path(value = "id") readerId: Long,
        @Query(value = "access_token") accessToken: String
    ): Observable<Response<PlayerDashboard>>

    @GET("readers/{id}/points")
    fun points(
        @Path("id") readerId: Long,
        @Query("access_token") accessToken: String
    ): Observable<Response<PlayerPoints>>

    /**
     * GET on readers/add, the path that addReader POSTs to, returning ReaderCreateInfoResponse.
     */
    @GET("readers/add")
    fun readerCreateInfo(
        @Query(value = "access_token") accessToken: String
    ): Observable<Response<ReaderCreateInfoResponse>>

    @GET("ready-made-playlists")
    fun readyMadePlaylists(
        @Query(value = "access_token") accessToken: String
    ): Observable<Response<List<PlaylistMeta>>>

    /**
     * The playlist id goes in the query string and the reader id in the form body.
     */
    @FormUrlEncoded
    @POST("ready-made-playlists/use")
    fun readyMadePlaylistsUse(
        @Query(value = "access_token") accessToken: String,
        @Query(value = "id") playlistId: Long,
        @Field(value = "readerId") readerId: Long
    ): Observable<Response<BasicResponse>>

    /**
     * A POST with no body: the refresh token and client credentials are all query parameters, and
     * the reply is parsed as Token rather than AccessTokenResponse.
     */
    @POST("oauth/refresh-token?grant_type=refresh_token")
    fun refreshToken(
            @Query("refresh_token") refreshToken: String,
            @Query("client_id") clientId: String,
            @Query("client_secret") clientSecret: String
    ): Observable<Response<Token>>

    /**
     * Email and password registration; it takes the same agreement and language fields as
     * googleRegister and returns the same response type.
     */
    @FormUrlEncoded
    @POST("users/create-account")
    fun register(
        @Field(value = "email") email: String,
        @Field(value = "password") password: String,
        @Field(value = "firstName") firstName: String,
        @Field(value = "lastName") lastName: String,
        @Field(value = "lang") lang: String,
        @Field(value = "userType") userType: String,
        @Field(value = "agreesWithLevebeeTerms") agreesWithLevebeeTerms: String,
        @Field(value = "agreesWithPrivacy") agreesWithPrivacy: String,
        @Field(value = "agreesWithNewsletters") agreesWithNewsletters: String,
        @Query("client_id") clientId: String,
        @Query("client_secret") clientSecret: String
    ): Observable<Response<AccessTokenResponse>>

    /**
     * GET on the users/create-account path that register POSTs to; each language is sent as its
     * own languages[] parameter.
     */
    @GET("users/create-account")
    fun registrationInfo(
        @Query(value = "country") country: String,
        @Query(value = "languages[]") language: List<String>,
        @Query("client_id") clientId: String,
        @Query("client_secret") clientSecret: String
    ): Observable<Response<RegistrationInfoResponse>>

    /**
     * Needs only the email address and the client credentials, with no access token.
     */
    @FormUrlEncoded
    @POST("users/reset-password")
    fun resetPassword(
        @Field("email") email: String,
        @Query("client_id") clientId: String,
        @Query("client_secret") clientSecret: String
    ): Observable<Response<BasicResponse>>

    /**
     * answers is sent as one form field, so the caller must serialise all answers into that String
     * before the call.
     */
    @FormUrlEncoded
    @POST("diagnostics/save")
    fun saveDiagnostic(
        @Query("access_token") accessToken: String,
        @Field("readerId") readerId: Long,
        @Field("time") time: Long,
        @Field("answers") answers: String
    ): Observable<Response<DiagnosticResult>>

    /**
     * The gcmToken argument is sent as device_id, and every device field, including is_debug, is
     * sent as a String.
     */
    @FormUrlEncoded
    @POST("devices/save-info")
    fun sendDeviceInfo(
        @Query("access_token") accessToken: String,
        @Field("device_id") gcmToken: String,
        @Field("os") os: String,
        @Field("os_version") osVersion: String,
        @Field("sdk_version") sdkVersion: String,
        @Field("manufacturer") manufacturer: String,
        @Field("brand") brand: String,
        @Field("model") model: String,
        @Field("serial") serial: String,
        @Field("store") store: String,
        @Field("version_code") versionCode: String,
        @Field("flavor") flavor: String,
        @Field("is_debug") isDebug: String
    ): Observable<Response<BasicResponse>>

    /**
     * Marked deprecated with an empty message, so callers get a warning with no replacement named;
     * it sends both the new and the previous device token.
     */
    @Deprecated("")
    @FormUrlEncoded
    @POST("devices/register")
    fun sendGcmToken(
        @Query("access_token") accessToken: String,
        @Field("device_id") gcmToken: String,
        @Field("old_device_id") oldGcmToken: String
    ): Observable<Response<BasicResponse>>

    /**
     * Uses the same readerId form field as saveDiagnostic but sends no answers.
     */
    @FormUrlEncoded
    @POST("diagnostics/skip")
    fun skipDiagnostic(
        @Query("access_token") accessToken: String,
        @Field("readerId") readerId: Long
    ): Observable<Response<BasicResponse>>

    /**
     * Reads the readers/{id}/markets path and returns a list of PlayerStoreItem.
     */
    @GET("readers/{id}/markets")
    fun store(
        @Path("id") readerId: Long,
        @Query("access_token") accessToken: String
    ): Observable<Response<List<PlayerStoreItem>>>

    @FormUrlEncoded
    @POST("exercise/submit-results")
    fun submitResults(
        @Query("access_token") accessToken: String,
        @Query("readerId") readerId: Long,
        @FieldMap results: Map<String, String>
    ): Observable<Response<SubmitResultsResponse>>

    /**
     * POST with the subject in the query string; each Int in textObjectIds becomes a repeated
     * textObjectIds[] form field.
     */
    @FormUrlEncoded
    @POST("media/text-objects")
    fun textObjectConnections(
        @Query("access_token") accessToken: String,
        @Query("subjectId") subjectId: Long,
        @Field("textObjectIds[]") textObjectIds: List<Int>
    ): Observable<Response<TextObjectConnectionResponse>>

}
