package com.valranix.inhabitant.module.pagesecond;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;

/**
 * 聊天页面: hosts MyEaseChatFragment, which shows its own title bar.
 */
public class ChatActivity extends BaseActivity {

    private MyEaseChatFragment chatFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.second_activity_chat;
    }

    @Override
    protected void initView() {
        chatFragment = new MyEaseChatFragment();
        // The fragment reads "userId" and "chatType" from its arguments, so the extras are passed
        // on unchanged.
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_chat_container, chatFragment)
                .commit();
    }

    @Override
    protected void initData() {

    }
}
