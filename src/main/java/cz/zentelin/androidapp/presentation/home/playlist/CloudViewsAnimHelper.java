/*
 * Creates a parallax effect that shifts four cloud views against the scrolling of a list, each at
 * its own rate. When a cloud leaves the screen vertically it reappears at the opposite edge. The
 * helper is built from a view that contains the cloud ids, gets scroll deltas through
 * onListScrolled, and must be unbound when that view goes away.
 */
package cz.zentelin.androidapp.presentation.home.playlist;

import android.graphics.Point;
import android.view.Display;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cz.zentelin.androidapp.R;

public class CloudViewsAnimHelper {

    private int overallYScroll = 0;

    private final Unbinder unbinder;

    @BindView(R.id.cloud1)
    View cloud1;

    @BindView(R.id.cloud2)
    View cloud2;

    @BindView(R.id.cloud3)
    View cloud3;

    @BindView(R.id.cloud4)
    View cloud4;

    public CloudViewsAnimHelper(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    public void unbind() {
        // Guards against a null unbinder, so calling unbind more than once does not fail at this
        // level.
        if(unbinder != null) unbinder.unbind();
    }

    public void onListScrolled(RecyclerView recyclerView, int dx, int dy , Display display) {
        overallYScroll += dy;

        Point dimen = new Point();
        // The screen size is read on every scroll event, and its height sets the wrap bounds for
        // moveCloud.
        display.getSize(dimen);

        moveCloud(cloud1, dy, dimen, 0.22f, 0.22f);
        moveCloud(cloud2, dy, dimen, 0.35f, 0.35f);
        // Because cloud3's x coefficient is negative, it drifts sideways in the opposite direction
        // to the other clouds.
        moveCloud(cloud3, dy, dimen, 0.4f, -0.4f);
        moveCloud(cloud4, dy, dimen, 0.34f, 0.35f);
    }

    /**
     * A missing cloud is skipped. For example, dy = 10 with yCoefficient 0.22 moves the cloud up
     * by 2.2 px.
     */
    private void moveCloud(View cloud, int dy, Point dimen, float yCoefficient,float xCoefficient) {
        if(cloud == null) return;
        // Wrap the cloud around once it leaves the screen vertically
        if(0 > cloud.getY()) {
            // Translations are reset before setY so the accumulated shift does not push the cloud
            // past the edge. A cloud leaving the top goes to the screen height, and one leaving
            // the bottom goes to 0.
            cloud.setTranslationY(0);
            cloud.setY(dimen.y);
            cloud.setTranslationX(0);
        } else if(cloud.getY() > dimen.y) {
            cloud.setTranslationY(0);
            cloud.setY(0);
            cloud.setTranslationX(0);
        }

        float yShift = -yCoefficient * dy;
        cloud.setTranslationY(cloud.getTranslationY() + yShift);
        // For example, dy = 10 with xCoefficient 0.35 shifts the cloud left by 3.5 px, while
        // cloud3's -0.4 shifts it right by 4 px.
        cloud.setTranslationX(cloud.getTranslationX() + dy *-xCoefficient);
    }
}
