/*
 * Sets PlayerAvatarFragment's avatarListView and scrollView fields from views under the given
 * root, and nulls them again in unbind.
 */
package cz.zentelin.androidapp.presentation.home.addplayer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;

public class PlayerAvatarFragment_ViewBinding implements Unbinder {
  private PlayerAvatarFragment target;

  @UiThread
  public PlayerAvatarFragment_ViewBinding(PlayerAvatarFragment target, View source) {
    this.target = target;

    // Throws if avatar_list is missing or is not an AvatarGridView; the quoted text names the
    // field in that error.
    target.avatarListView = Utils.findRequiredViewAsType(source, R.id.avatar_list, "field 'avatarListView'", AvatarGridView.class);
    target.scrollView = Utils.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerAvatarFragment target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarListView = null;
    target.scrollView = null;
  }
}
