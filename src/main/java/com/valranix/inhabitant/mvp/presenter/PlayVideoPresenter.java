/*
 * Upload presenter that shows loading, passes the file path to PlayVideoModel, and maps the upload
 * outcome onto the view.
 */
package com.valranix.inhabitant.mvp.presenter;

import com.valranix.inhabitant.bean.CommonBean;
import com.valranix.inhabitant.mvp.base.BaseMVPPresenter;
import com.valranix.inhabitant.mvp.callback.MvpCallback;
import com.valranix.inhabitant.mvp.contract.PlayVideoContract;
import com.valranix.inhabitant.mvp.model.PlayVideoModel;

public class PlayVideoPresenter extends BaseMVPPresenter<PlayVideoContract.View> implements PlayVideoContract.Presenter{

    private PlayVideoContract.View view;//view
    private PlayVideoContract.Model model;

    /**
     * The view stored here, not any view given later through attach, is the one UploadVideo calls
     * back.
     */
    public PlayVideoPresenter(PlayVideoContract.View baseMvpView) {
        this.view = baseMvpView;
        model = new PlayVideoModel();
    }
    @Override
    public void UploadVideo(String FilePath) {
        // Loading stays visible until the model reports onComplete.
        view.showLoading();
        model.UploadVideo(FilePath, new MvpCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean data) {
                // Only the bean's message string reaches the view, with code 0, unlike
                // LoginPresenter, which passes the whole bean.
                view.onSuccess(0,data.getMessage());
            }

            @Override
            public void onFailure(int what, String error) {
                // The failure code and text pass through unchanged from the model.
                view.onfailed(what,error);
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        });
    }
}
