/*
 * Shows the conversation list without its title bar. A tap opens ChatActivity with the
 * conversation id and a chat type taken from the conversation's own type, and a long press only
 * shows a toast. emptyHistory asks for confirmation in a custom dialog and clears a conversation's
 * messages only when the confirm view is tapped.
 */
package com.valranix.inhabitant.module.pagesecond;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.utils.UIUtils;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ui.EaseConversationListFragment;

public class MyEaseConversationListFragment extends EaseConversationListFragment {


  @Override
  protected void initView() {
    super.initView();
    // Hiding runs after super.initView(), so the base fragment's own title setup cannot show the
    // bar again.
    hideTitleBar();
  }

  @Override
  protected void setUpView() {
    setConversationListItemClickListener(new EaseConversationListItemClickListener() {
      @Override
      public void onListItemClicked(EMConversation conversation) {
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        // The conversation id is sent as "userId", and "chatType" follows the conversation's own
        // type: single chat, group or chat room.
        intent.putExtra("userId",conversation.conversationId());
        // Adding 1 to the enum ordinal makes the first conversation type 1, the same default
        // MyEaseChatFragment uses; the second type becomes 2 and the third 3.
        intent.putExtra("chatType",conversation.getType().ordinal() + 1);
        UIUtils.startActivity(intent);
      }
    });
    conversationListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        UIUtils.showToast("长按删除");
        // Returning true consumes the long press, so it does not also count as a normal item
        // click.
        return true;
      }
    });
    // Both listeners are set before super.setUpView() runs.
    super.setUpView();
  }
  //弹出确认对话框，确认后清空该会话的消息
  protected void emptyHistory(final EMConversation emConversation) {
    // The layout is inflated with no parent, so the dialog's setView supplies its container.
    View inflate = getLayoutInflater().inflate(R.layout.layout_delete_message, null);

    final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.dialog_style)
            .setView(inflate)
            .create();

    TextView sure_view = (TextView) inflate.findViewById(R.id.sure_view);
    ImageView cancel_view = (ImageView) inflate.findViewById(R.id.cancel_view);

    sure_view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The dialog is closed before clearing; a null conversation just closes it.
        dialog.dismiss();
        if (emConversation != null) {
          //把此会话的所有消息清空
          emConversation.clearAllMessages();
        }
      }
    });

    cancel_view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();
      }
    });

    dialog.show();
  }
}
