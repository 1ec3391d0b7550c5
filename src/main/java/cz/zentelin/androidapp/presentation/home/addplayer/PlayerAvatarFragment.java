/*
 * Keeps the avatar list and the grid in step, whichever is ready first. setAvatars stores the list
 * and pushes it to the grid if the view is already bound. onViewBinded sets single selection and
 * the click callback, then pushes any list stored earlier. Clicks reach the host captured in
 * onAttach, which is dropped again in onDetach.
 */
package cz.zentelin.androidapp.presentation.home.addplayer;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.Avatar;
import cz.zentelin.androidapp.presentation.common.BaseFragment;

import java.util.List;

/**
 * Avatar step. The host must implement OnFragmentInteractionListener, which receives the picked
 * avatar. Avatars given before the view exists are shown once it is bound.
 */
public class PlayerAvatarFragment extends BaseFragment {

    @BindView(R.id.avatar_list)
    AvatarGridView avatarListView;

    @BindView(R.id.scroll_view)
    View scrollView;

    private OnFragmentInteractionListener listener;
    private List<Avatar> avatars;

    @Override
    protected int getLayout() {
        return R.layout.fragment_player_avatar;
    }

    @Override
    protected void onViewBinded(View view) {
        avatarListView.setSingleSelectable(true);
        avatarListView.setOnItemClickListener(avatar -> {
            // The listener is null after onDetach, so a click arriving then is dropped.
            if (listener != null) {
                listener.avatarChange(avatar);
            }
        });
        if (avatars != null) {
            avatarListView.setData(avatars);
        }
    }

    public void setAvatars(List<Avatar> avatars) {
        this.avatars = avatars;
        if (avatarListView != null) {
            avatarListView.setData(avatars);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface fails at attach time with this exception rather than on its
        // first click.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface OnFragmentInteractionListener {

        void avatarChange(Avatar avatar);
    }
}
