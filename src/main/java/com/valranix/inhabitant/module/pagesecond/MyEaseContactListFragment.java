/*
 * Shows the contact list without its title bar and with a fixed, empty contacts map; tapping a
 * contact only shows a toast.
 */
package com.valranix.inhabitant.module.pagesecond;

import com.valranix.inhabitant.utils.UIUtils;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseContactListFragment;

import java.util.HashMap;
import java.util.Map;

public class MyEaseContactListFragment extends EaseContactListFragment {
  private Map<String,EaseUser> contactmap;
  @Override
  protected void setUpView() {
    // The listener is registered before super.setUpView() runs, so it is already in place during
    // the base setup.
    setContactListItemClickListener(new EaseContactListItemClickListener() {
      @Override
      public void onListItemClicked(EaseUser user) {
        UIUtils.showToast("联系人");
      }
    });
    super.setUpView();
    hideTitleBar();

    // The map is new and empty, so no contacts are added here.
    contactmap = new HashMap<>();
    setContactsMap(contactmap);
  }
}
