package cz.zentelin.androidapp.presentation.home.addplayer;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.common.BaseFragment;

/**
 * Last step: a progress indicator and a button that closes the host screen.
 */
public class PlayerCompleteFragment extends BaseFragment {

    @BindView(R.id.complete_btn)
    Button completeButton;

    @BindView(R.id.progress)
    View progressIndicator;

    @Override
    protected int getLayout() {
        return R.layout.fragment_player_complete;
    }

    void onCompleteClick() {
        requireActivity().finish();
    }
}
