/*
 * Handles the last page of resident registration inside the host activity's fragment back stack.
 * select(boolean) is the one place that keeps the yes/no labels, their colors and the two option
 * groups in step. processClick sends each of the four wired views to select, to the commit that
 * ends the flow, or back one step.
 */
package com.valranix.inhabitant.module.pagehome;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseFragment;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;

/**
 * Third and last step of resident registration. The yes/no choice shows the options of lt1 or of
 * lt2; commit ends the registration and tv_reback goes back to step two.
 */
public class ResidentThirdFragment extends BaseFragment {
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.lt1)
    LinearLayout lt1;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.rb5)
    RadioButton rb5;
    @BindView(R.id.rb6)
    RadioButton rb6;
    @BindView(R.id.lt2)
    LinearLayout lt2;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.tv_reback)
    TextView tvReback;

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_resident_third;
    }

    @Override
    protected void initView() {
        // Only these four views are wired to processClick; the radio buttons keep their default
        // checking behavior.
        ViewUtils.setOnClickListeners(this, tvYes, tvNo, btCommit, tvReback);
        // "是" is the starting choice.
        select(true);
    }

    /**
     * One flag drives both labels, so exactly one is selected and themed at a time. For example,
     * select(false) selects tvNo in themcolor, grays tvYes, hides lt1 and shows lt2.
     */
    private void select(boolean yes) {
        tvYes.setSelected(yes);
        tvNo.setSelected(!yes);
        tvYes.setTextColor(getResources().getColor(yes ? R.color.themcolor : R.color.text_gray9));
        tvNo.setTextColor(getResources().getColor(yes ? R.color.text_gray9 : R.color.themcolor));
        lt1.setVisibility(yes ? View.VISIBLE : View.GONE);
        lt2.setVisibility(yes ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void processClick(View v) {
        super.processClick(v);
        // Ids other than the four wired views reach the default branch and do nothing.
        switch (v.getId()) {
            case R.id.tv_yes:
                select(true);
                break;
            case R.id.tv_no:
                select(false);
                break;
            case R.id.bt_commit:
                UIUtils.showToast("提交成功");
                // Finishing the host activity closes the whole registration, not only this step.
                getActivity().finish();
                break;
            case R.id.tv_reback:
                // Pops the entry ResidentTwoFragment recorded under this class's name, back to
                // step two.
                getFragmentManager().popBackStack(ResidentThirdFragment.class.getSimpleName(),
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
                break;
            default:
                break;
        }
    }
}
