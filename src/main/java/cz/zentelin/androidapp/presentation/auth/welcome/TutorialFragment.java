/*
 * Shows one tutorial page. newInstance packs a text resource id and an image resource id into the
 * fragment arguments, onCreate reads them back into fields, and onViewBinded puts them into the
 * title TextView and the image view.
 */
package cz.zentelin.androidapp.presentation.auth.welcome;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.common.BaseFragment;

/**
 * This fragment is used in welcome activity to display tutorial with Viewpager. Every tutorial is
 * on separate fragment
 */
public class TutorialFragment extends BaseFragment {

  private static final String ARG_TEXT = "arg_text";
  private static final String ARG_IMAGE = "arg_image";

  @BindView(R.id.title_text)
  TextView titleText;

  @BindView(R.id.main_image)
  ImageView mainImage;

  private int text;
  private int image;

  /**
   * The values travel through arguments rather than fields, so they stay available when the
   * framework recreates the fragment through the empty constructor.
   */
  public static TutorialFragment newInstance(int text, int image) {
    TutorialFragment fragment = new TutorialFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_TEXT, text);
    args.putInt(ARG_IMAGE, image);
    fragment.setArguments(args);
    return fragment;
  }

  public TutorialFragment() {
    // Required empty public constructor
  }

  @Override
  protected int getLayout() {
    return R.layout.fragment_tutorial;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments, both fields keep their default of 0.
    if (getArguments() != null) {
      text = getArguments().getInt(ARG_TEXT);
      image = getArguments().getInt(ARG_IMAGE);
    }
  }

  @Override
  protected void onViewBinded(View v) {
    // Both values are used as resource ids, so this relies on onCreate having read them first.
    titleText.setText(text);
    mainImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), image, null));
  }
}
