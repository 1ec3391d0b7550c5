/*
 * Collects a player's age, reader level and reading-problem answer on one screen and forwards each
 * change straight to an injected presenter, which later chooses where to navigate. onCreate binds
 * the views, injects the presenter, wires the listeners and then passes the required Player extra
 * to the presenter. onStart attaches this activity as the view on each start. The presenter's
 * callbacks then start the diagnostic or playlist screen, finish the activity, or show a toast.
 */
package cz.zentelin.androidapp.presentation.diagnostic.playerinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.data.remote.response.SubjectLicence
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.diagnostic.AddPlayerInfoUseCase
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.common.BaseActivity
import cz.zentelin.androidapp.presentation.common.UIUtils
import cz.zentelin.androidapp.presentation.diagnostic.DiagnosticView
import cz.zentelin.androidapp.presentation.diagnostic.intro.DiagnosticIntroActivity
import cz.zentelin.androidapp.presentation.home.playlist.PlaylistActivity

import javax.inject.Inject

class PlayerBasicInfoActivity : BaseActivity(), PlayerBasicInfoView, DiagnosticView {

    @Inject
    lateinit var presenter: PlayerBasicInfoPresenter

    @BindView(R.id.school_year_selection)
    lateinit var readerLevelSelection: Spinner
    @BindView(R.id.reading_problems_selection)
    lateinit var readingProblemsSelection: RadioGroup
    @BindView(R.id.age_edit)
    lateinit var ageEdit: EditText
    @BindView(R.id.continue_btn)
    lateinit var continueBtn: Button


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player_basic_info)
        // Binding must come before any use of the lateinit view fields below, or those reads throw
        // UninitializedPropertyAccessException.
        ButterKnife.bind(this)

        // Injection fills the lateinit presenter that every listener and the setPlayer call below
        // rely on.
        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.baseComponent)
                .build()
                .inject(this)


        val readerLevelAdapter = ArrayAdapter.createFromResource(
                this, R.array.reader_level_option, android.R.layout.simple_spinner_item)
        readerLevelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        ageEdit.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(charSeq: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSeq: CharSequence, start: Int, before: Int, count: Int) {
                // An empty field maps to age 0, so clearing "12" ends with setAge(0) rather than
                // keeping the old value.
                val age = if (charSeq.isNotEmpty())
                    Integer.parseInt(charSeq.toString())
                else
                    0
                presenter.setAge(age)
            }
        })

        readerLevelSelection.adapter = readerLevelAdapter
        readerLevelSelection.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // The spinner position is turned into a level enum, e.g. position 3 gives LEVEL_3.
                presenter.setReaderLevel(readerLevelIdParser(position))
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }


        // The checked RadioButton id is translated to a ReadingProblems value before reaching the
        // presenter.
        readingProblemsSelection.setOnCheckedChangeListener { group, checkedId ->
            presenter.setReadingProblems(readingProblemsIdParser(checkedId))
        }

        continueBtn.setOnClickListener { presenter.onPlayerInfoComplete() }

        // The Player extra is mandatory; an intent built without getIntentForPlayer fails here,
        // after the listeners are already wired.
        if (!intent.hasExtra(ARG_PLAYER))
            throw IllegalArgumentException("PlayerBasicInfoActivity needs readerId to work")

        val player: Player = intent.getParcelableExtra(ARG_PLAYER)!!
        presenter.setPlayer(player)
    }

    override fun onStart() {
        super.onStart()
        // Re-attaching on every onStart lets the presenter reach the current activity after it
        // returns from the background.
        presenter.setView(this)
    }

    /**
     * Positions map one-to-one onto LEVEL_0..LEVEL_7; any index outside 0..7 throws, so the
     * reader_level_option array may hold at most eight entries.
     */
    private fun readerLevelIdParser(selectionIndex: Int): AddPlayerInfoUseCase.ReaderLevel {
        return when (selectionIndex) {
            0 -> AddPlayerInfoUseCase.ReaderLevel.LEVEL_0
            1 -> AddPlayerInfoUseCase.ReaderLevel.LEVEL_1
            2 -> AddPlayerInfoUseCase.ReaderLevel.LEVEL_2
            3 -> AddPlayerInfoUseCase.ReaderLevel.LEVEL_3
            4 -> AddPlayerInfoUseCase.ReaderLevel.LEVEL_4
            5 -> AddPlayerInfoUseCase.ReaderLevel.LEVEL_5
            6 -> AddPlayerInfoUseCase.ReaderLevel.LEVEL_6
            7 -> AddPlayerInfoUseCase.ReaderLevel.LEVEL_7
            else -> throw IllegalArgumentException("Not supported schoolYear view id: $selectionIndex")
        }
    }

    /**
     * RadioGroup reports -1 when its selection is cleared, which falls to the else branch and
     * throws like any unknown id.
     */
    private fun readingProblemsIdParser(id: Int): AddPlayerInfoUseCase.ReadingProblems {
        return when (id) {
            R.id.none_problem -> AddPlayerInfoUseCase.ReadingProblems.NONE
            R.id.small_problem -> AddPlayerInfoUseCase.ReadingProblems.SMALL
            R.id.big_problem -> AddPlayerInfoUseCase.ReadingProblems.BIG
            else -> throw IllegalArgumentException("Not supported readingProblems  view id: $id")
        }
    }

    override fun showDiagnostics() {
        // The non-null assertion depends on setPlayer having run in onCreate.
        val intent = DiagnosticIntroActivity.getIntentForPlayer(this, presenter.player!!)
        // Clearing the back stack means Back from the diagnostic screen does not return here.
        UIUtils.startActivityWithEmptyBackStack(this, intent)
    }

    override fun showPredefinedPlaylists(subjectLicence: SubjectLicence) {
        val intent = PlaylistActivity.getPlaylistIntent(this, presenter.player, subjectLicence)
        UIUtils.startActivityWithEmptyBackStack(this, intent)
    }

    /**
     * This screen reports no screen name.
     */
    override val screenName: String? get() {
        return null
    }

    override fun showAuthorizationExpired() {

    }

    /**
     * Skipping only closes this screen, returning to whichever activity is below it.
     */
    override fun showSkipDiagnostic() {
        finish()
    }

    override fun showAddPlayerInfoError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showInternetRequired() {
        Toast.makeText(this, R.string.player_info_add_internet_required, Toast.LENGTH_LONG).show()
    }

    companion object {
        const val ARG_PLAYER = "ARG_PLAYER"

        /**
         * Stores the Player under ARG_PLAYER, the key onCreate checks and reads.
         */
        fun getIntentForPlayer(context: Context, player: Player): Intent {
            val intent = Intent(context, PlayerBasicInfoActivity::class.java)
            intent.putExtra(ARG_PLAYER, player)
            return intent
        }
    }
}
