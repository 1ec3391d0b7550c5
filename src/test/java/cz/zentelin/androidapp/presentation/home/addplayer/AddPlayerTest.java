/*
 * Adds a player from the dashboard through a two-page pager: a name page, then an avatar page
 * served by the stub server. It checks the third avatar is drawn from its SVG, that an empty name
 * shows an error and disables continue, and that choosing an avatar shows the continue bar. After
 * confirming, the new reader on the server must carry the name, the third avatar and the id passed
 * back to the dashboard. A dashboard push message must then open the new player's playlist.
 */
package cz.zentelin.androidapp.presentation.home.addplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import com.google.firebase.messaging.RemoteMessage;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardActivity;
import cz.zentelin.androidapp.presentation.home.dashboard.HomeTest;
import cz.zentelin.androidapp.presentation.home.dashboard.PlayerGridView;
import cz.zentelin.androidapp.presentation.home.playlist.PlaylistActivity;
import cz.zentelin.androidapp.presentation.sync.gcm.SyncGcmListenerService;
import cz.zentelin.stubserver.StubServer;

/**
 * Native graphics draws real pixels, which centrePixel needs in order to read the avatar's colour.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddPlayerTest extends AppTest {

    @Test
    public void aNamedPlayerWithAnAvatarIsAddedAndItsPlaylistOpens() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, signIn(DEMO_EMAIL, DEMO_PASSWORD)).setup().get();
        PlayerGridView players = dashboard.findViewById(R.id.player_list);
        // The demo account is expected to start with two players.
        waitUntil("the players", () -> HomeTest.names(players).size() == 2);
        dashboard.findViewById(R.id.add_player_secondary).performClick();
        Intent intent = HomeTest.opened(dashboard, AddPlayerActivity.class);

        // laid out before it starts: on start it loads the avatars, which the stand-in answers before
        // Robolectric's first layout pass creates the avatar page
        AddPlayerActivity add = Robolectric.buildActivity(AddPlayerActivity.class, intent).create().visible().start().postCreate(null).resume().get();
        ViewPager steps = add.findViewById(R.id.container);
        View name = page(add, PlayerNameFragment.class);
        ViewGroup avatars = page(add, PlayerAvatarFragment.class).findViewById(R.id.avatar_list);
        waitUntil("the avatars", () -> avatars.getChildCount() > 0);
        // the third avatar's SVG as the stand-in serves it (content.json): a green disc, not the error image
        ImageView third = ((ViewGroup) avatars.getChildAt(0)).getChildAt(2).findViewById(R.id.avatar);
        waitUntil("the third avatar's picture", () -> third.getDrawable() instanceof PictureDrawable);
        // The pixel is ARGB, here fully opaque green.
        assertEquals(0xff43a047, centrePixel(third.getDrawable()));

        EditText nameEdit = name.findViewById(R.id.name_edit);
        View nameContinue = name.findViewById(R.id.continue_btn);
        // The name is set and then cleared so the field reports the missing-name error as it
        // changes.
        nameEdit.setText("Ivo");
        nameEdit.setText("");
        assertEquals(add.getString(R.string.name_missing_error), nameEdit.getError().toString());
        assertFalse(nameContinue.isEnabled());
        nameEdit.setText("Ivo");
        assertTrue(nameContinue.isEnabled());
        nameContinue.performClick();
        // Continue on the name page moves the pager to page 1, the avatar page.
        assertEquals(1, steps.getCurrentItem());

        View bar = add.findViewById(R.id.bottom_continue_layout);
        // The continue bar stays hidden until an avatar is chosen.
        assertEquals(View.GONE, bar.getVisibility());
        ((ViewGroup) avatars.getChildAt(0)).getChildAt(2).performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        bar.findViewById(R.id.continue_btn).performClick();
        // Idling the main looper for a second runs work the confirmation posts with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent[] next = new Intent[1];
        // The started intent is kept in an array because the lambda can only assign to an element,
        // not to a local.
        waitUntil("the dashboard", () -> (next[0] = shadowOf(add).getNextStartedActivity()) != null);

        List<StubServer.Reader> readers = server.readers(DEMO_EMAIL);
        // The reader added last is taken as the new one.
        StubServer.Reader ivo = readers.get(readers.size() - 1);
        assertEquals("Ivo", ivo.name);
        // Avatar id 3 matches the third avatar tapped above.
        assertEquals(3, ivo.avatarId);
        // The default of -1 makes the check fail if the extra is missing.
        assertEquals(ivo.id, next[0].getLongExtra(DashboardActivity.NEWLY_ADDED_PLAYER_ID, -1));

        // the backend tells the app's devices that the user's dashboard changed
        DashboardActivity back = Robolectric.buildActivity(DashboardActivity.class, next[0]).setup().get();
        Bundle push = new Bundle();
        push.putString("type", SyncGcmListenerService.USER_DASHBOARD);
        // The service gets a message whose "type" is the user-dashboard value, as the backend
        // would send it.
        Robolectric.buildService(SyncGcmListenerService.class).create().get().onMessageReceived(new RemoteMessage(push));
        Intent[] playlist = new Intent[1];
        waitUntil("the new player's playlist", () -> (playlist[0] = HomeTest.opened(back, PlaylistActivity.class)) != null);
        assertEquals("Ivo", ((Player) playlist[0].getParcelableExtra(PlaylistActivity.ARG_PLAYER)).name());
    }

    private static int centrePixel(Drawable drawable) {
        // The drawable is drawn into a 96 by 96 bitmap and the pixel at (48, 48) is read, the
        // centre where the disc is.
        Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 96, 96);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(48, 48);
    }

    /**
     * Returns the view of the first fragment of the given type the activity holds, and fails the
     * test if there is none.
     */
    private static View page(AddPlayerActivity add, Class<? extends Fragment> type) {
        for (Fragment fragment : add.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
