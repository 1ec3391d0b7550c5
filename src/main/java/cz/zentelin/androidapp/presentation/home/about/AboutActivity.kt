/*
 * Shows the about screen. Once dependencies are injected, it reports a screen view, sets up the
 * toolbar as an action bar with an up button and a blank title, and builds a page through
 * MyAboutPage. That page holds website, tutorial, email, Facebook and Play Store entries, a fixed
 * version line and an inflated sponsor view. It is then added into the main card, and fullscreen
 * handling for Android 10 is applied last.
 */
package cz.zentelin.androidapp.presentation.home.about

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import butterknife.ButterKnife
import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter
import cz.zentelin.androidapp.presentation.common.setFullscreenForAndroid10
import javax.inject.Inject
import mehdi.sakout.aboutpage.Element

class AboutActivity : AppCompatActivity() {

    @Inject
    lateinit var analyticsScreenReporter: AnalyticsScreenReporter

    @Inject
    lateinit var playerRepository: PlayerRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_about)

        ButterKnife.bind(this)
        // Injection must finish before the lateinit fields are read at the screen report and the
        // email entry, since reading an uninjected lateinit property throws.
        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.baseComponent)
                .build()
                .inject(this)

        val screenName = getString(R.string.about_screen)
        analyticsScreenReporter.reportScreenView(screenName)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        this.setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        // supportActionBar is nullable, so the up button and blank title are set only when the
        // toolbar was accepted as the action bar.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            actionBar.title = ""
        }

        // Inflated with a null parent, so the root layout parameters of sponsor_layout are not
        // applied at this point; the page decides where the view goes when it is added.
        val sponsorView = LayoutInflater.from(this).inflate(R.layout.sponsor_layout, null, false)
        var aboutPage = MyAboutPage(this)
                .isRTL(false)
                .setTitle(getString(R.string.about_title))
                .setDescription(getString(R.string.about_text))
                .addWebsite(getString(R.string.about_website_link), R.string.visit_website)
                .addWebsite(getString(R.string.about_website_tutorial_link), R.string.visit_website_tutorial)
                .addEmail(playerRepository.getLinks()?.supportEmail() ?: "", R.string.feedback)
                .addFacebook(getString(R.string.about_facebook_link), R.string.our_facebook)
                .addPlayStore("cz.zentelin.androidapp", R.string.rate_us)
                .addItem(Element().setTitle(getString(R.string.about_version) + ": 3.0.2 (VC: 30002000) "))
                .addSponsor(sponsorView)
                .create()

        val mainCard = findViewById<CardView>(R.id.main_card)
        mainCard.addView(aboutPage)

        setFullscreenForAndroid10()
    }
}
