/*
 * Fills the personal-centre header for MainpageMainFragmentPerson. The constructor styles the
 * avatar with rounded corners and a white border. initPageData either fetches the signed-in user's
 * info from the server or shows the signed-out state, and refreshBookName copies the current
 * digital book's name into its label. The success and signed-out paths end with the fragment's
 * initFinish, and a failed request ends with initFailed.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage;

import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageFragmentPersonEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageUserInfoEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageModuleService;
import com.zalrino.synstudy.junior.platform.app.mainpage.net.MainpageActionDo;
import com.visualing.kinsun.core.VisualingCoreDigitalBook;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;

public class MainpageMainFragmentPersonPresenter {
    SimpleDraweeView simpledraweeview;
    TextView txt_username,txt_bookname;
    MainpageModuleService service = MainpageModuleService.getInstance();
    RoundingParams roundingParams;


    MainpageMainFragmentPerson fragmentPerson;

    public MainpageMainFragmentPersonPresenter(MainpageMainFragmentPerson iPerson
            , SimpleDraweeView simpledraweeview
            , TextView txt_username
            ,TextView txt_bookname) {

        this.fragmentPerson = iPerson;
        this.simpledraweeview = simpledraweeview;
        this.txt_username = txt_username;
        this.txt_bookname=txt_bookname;

        // Corner radius 15 and border width 8 are in pixels, the unit Fresco's RoundingParams
        // takes.
        roundingParams= RoundingParams.fromCornersRadius(15f);
        roundingParams.setBorder(service.iResource().getColor("mainpage_public_color_white"), 8.0f);
        // Set once on the view's hierarchy, so images loaded later keep this rounding and border.
        simpledraweeview.getHierarchy().setRoundingParams(roundingParams);

    }

    public void initPageData() {
        if (fragmentPerson.iUser() != null) {
            MainpageActionDo actionDo = new MainpageActionDo();
            actionDo.setListener(new NetSuccessFailedListener() {
                @Override
                public void onSuccess(AbstractNetRecevier recevier, String url, String msg) {
                    MainpageFragmentPersonEntity personEntity = recevier.fromType(msg);
                    MainpageUserInfoEntity info = personEntity.getIBS_UserInfo();

                    // Saves the fetched info as the login user in the shared module service before
                    // the views are updated.
                    MainpageModuleService.getInstance().setLoginUser(info);
                    txt_username.setText(info.getTrueName());

                    // A null image, or one equal to the constant string checked here, shows the
                    // default drawable instead of loading a URI.
                    if (info.getUserImage() != null && !"00000000-0000-0000-0000-000000000000".equals(info.getUserImage())) {
                        simpledraweeview.setImageURI(info.getUserImage());
                    } else {
                        simpledraweeview.setImageResource(fragmentPerson.iResource().getDrawableId("mainpage_main_fragmentperson_usericon_default"));
                    }
                    fragmentPerson.initFinish();
                }

                @Override
                public void onFailed(AbstractNetRecevier recevier, String url, String msg) {
                    fragmentPerson.initFailed();
                }
            });
            // The request is keyed by the signed-in user's id; the callbacks above update the
            // views when it returns.
            actionDo.doGetUserInfoByUserID(fragmentPerson.iUser().getUserID(), false);
        } else {
            // The signed-out state needs no request, so initFinish is called right away.
            txt_username.setText("您未登录!");
            simpledraweeview.setImageResource(fragmentPerson.iResource().getDrawableId("mainpage_main_fragmentperson_usericon_default"));
            fragmentPerson.initFinish();

        }
    }

    public void refreshBookName(){
        //重新设置课本名称
        VisualingCoreDigitalBook book = fragmentPerson.iDigitalBooks();
        // A null book leaves the label's previous text unchanged.
        if (book != null) {
            txt_bookname.setText(book.getDigitalBookName());
        }
    }

}
