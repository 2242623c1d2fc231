/*
 * Keeps the signed-in user, the chosen book, the chosen catalogue entry and an auth-code time as
 * strings in the module's shared-preference storage, each under its own fixed key. User and book
 * are stored as Gson JSON and mirrored into VisualingCoreModuleManager. The getters parse the JSON
 * back and register the result with the core manager on each successful read, so reading also
 * refreshes the registration. initModuleService runs both getters once so saved state is
 * registered again at start-up.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.logic;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpagePersonBookEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageUserInfoEntity;
import com.zalrino.synstudy.junior.platform.app.support.AppBaseExtraService;
import com.visualing.kinsun.ui.core.service.VisualingCoreModuleManager;

/**
 * APP模块公共服务处理，可直接使用的公共调用接口实现，比如获取用户信息、处理通用服务等
 */
public class MainpageModuleService extends AppBaseExtraService {

    /**
     * Holds the instance made by getInstance; volatile makes a written reference visible to other
     * threads.
     */
    private static volatile MainpageModuleService singleton = null;

    public MainpageModuleService() {
        super("mainpage");
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards; the public
     * constructor still allows separate instances.
     */
    public static MainpageModuleService getInstance() {
        if (singleton == null) {
            singleton = new MainpageModuleService();
        }
        return singleton;
    }

    @Override
    public void initModuleService() {
        // Both getters run only for their side effect of registering the saved user and book with
        // the core manager; their return values are dropped.
        getLoginUser();
        getSelectBook();
    }

    // 获取用户信息
    public MainpageUserInfoEntity getLoginUser() {
        String datastring = iStorage().sharePreGet("mainpage_username");
        if (datastring == null)
            return null;
        MainpageUserInfoEntity entity;
        try {
            entity = new Gson().fromJson(datastring, MainpageUserInfoEntity.class);
            if (entity == null)
                return null;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
        // Only IDs longer than two characters count as a signed-in user: "123" is registered and
        // returned, while "12" gives null and nothing is registered.
        if (entity.getUserID().length() > 2) {
            VisualingCoreModuleManager.getModuleManager().regeditCoreUser(entity);
        } else
            entity = null;
        return entity;
    }

    // 设置用户信息
    public void setLoginUser(MainpageUserInfoEntity coralUserInfoEntity) {
        if (coralUserInfoEntity != null) {
            // Saved as JSON under the key getLoginUser reads; a null argument is ignored, so
            // clearLoginUser is the way to remove the user.
            iStorage().sharePreSave("mainpage_username", new Gson().toJson(coralUserInfoEntity));
            VisualingCoreModuleManager.getModuleManager().regeditCoreUser(coralUserInfoEntity);
        }
    }

    // 清空用户信息
    public void clearLoginUser() {
        iStorage().sharePreSave("mainpage_username", null);
        VisualingCoreModuleManager.getModuleManager().regeditCoreUser(null);
    }

    public boolean isSelectBook() {
        String datastring= iStorage().sharePreGet("mainpage_userbook");
        // Only checks that something is stored, so it returns true even when the text would fail
        // to parse in getSelectBook.
        return datastring != null;
    }

    public MainpagePersonBookEntity getSelectBook() {
        String datastring = iStorage().sharePreGet("mainpage_userbook");
        if (datastring == null) return null;

        MainpagePersonBookEntity entity;
        try {
            entity = new Gson().fromJson(datastring, MainpagePersonBookEntity.class);
            if (entity == null) return null;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }

        // When iDigitalBooks() yields a key, it overwrites the one parsed from storage before the
        // book is registered, so the registered book carries the current key.
        String wisdomKey=null;
        if (iDigitalBooks()!=null){
            wisdomKey=iDigitalBooks().getDigitalBookSecretKey();
        }
        if (wisdomKey!=null)
            entity.setDigitalBookSecretKey(wisdomKey);
        VisualingCoreModuleManager.getModuleManager().regeditDigitalBook(entity);
        return entity;
    }

    public void setSelectBook(MainpagePersonBookEntity MainpagePersonBookEntity) {
        // Books with a negative MarketBookID are ignored entirely; zero and above are registered
        // first and then saved.
        if (MainpagePersonBookEntity.MarketBookID >= 0) {
            VisualingCoreModuleManager.getModuleManager().regeditDigitalBook(MainpagePersonBookEntity);
            iStorage().sharePreSave("mainpage_userbook", new Gson().toJson(MainpagePersonBookEntity));
        }
    }

    public void setBookKey(String key) {
        // Changes the object that iDigitalBooks() returns and registers it again, but does not
        // rewrite the stored book JSON; getSelectBook reapplies the key from iDigitalBooks() on
        // every read instead.
        MainpagePersonBookEntity bookEntity = (MainpagePersonBookEntity) iDigitalBooks();
        bookEntity.setDigitalBookSecretKey(key);
        VisualingCoreModuleManager.getModuleManager().regeditDigitalBook(bookEntity);
    }

    public String getUserChooseCatalogueID() {
        String datastring = iStorage().sharePreGet("mainpage_user_choose_catalog");
        if (datastring == null) return null;
        return datastring;
    }

    public void setChooseCatalogueID(int moduleID, String mmarketBookCatalogID) {
        // Stored as one string: moduleID, a comma, then the catalogue ID. For example, 3 and "A7"
        // give "3,A7", and getUserChooseCatalogueID returns it unsplit.
        iStorage().sharePreSave("mainpage_user_choose_catalog", moduleID + "," + mmarketBookCatalogID);
    }

    public void clearCatalogue() {
        iStorage().sharePreSave("mainpage_user_choose_catalog", null);
    }

    // 获取authcode时间
    public String getAuthCodeTime() {
        return iStorage().sharePreGet("note_auth_code_time");
    }

    // 设置authcode时间
    public void setAuthCodeTime(String code) {
        iStorage().sharePreSave("note_auth_code_time", code);
    }

    @Override
    public void destroyModuleService() {
        super.destroyModuleService();
    }
}
