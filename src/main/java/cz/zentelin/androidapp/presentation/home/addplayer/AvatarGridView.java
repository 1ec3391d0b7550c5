/*
 * Shows avatars in a StaticGridView, where onBindView fills one item view from one Avatar by
 * loading the image at the avatar's url through SvgGlide.
 */
package cz.zentelin.androidapp.presentation.home.addplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.Avatar;
import cz.zentelin.androidapp.presentation.common.StaticGridView;
import cz.zentelin.androidapp.presentation.common.svg.SvgGlide;

public class AvatarGridView extends StaticGridView<Avatar> {
    /**
     * The three constructors mirror the standard View constructors, so the grid can be created in
     * code or inflated from XML with or without a default style.
     */
    public AvatarGridView(Context context) {
        super(context);
    }

    public AvatarGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onBindView(Avatar item, View itemView) {
        // The item layout must hold an ImageView with id avatar; the url string is parsed into a
        // Uri before it is loaded.
        ImageView imageView = itemView.findViewById(R.id.avatar);
        SvgGlide.showWithUri(getContext(), Uri.parse(item.url()), imageView);
    }
}
