package com.visualing.kinsun.ui.core;

import com.visualing.kinsun.core.VisualingCoreUser;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.ui.core.service.VisualingCoreExtraService;
import com.visualing.kinsun.ui.core.service.VisualingCoreModuleManager;

/**
 * A module's server actions. Replies come to this object (it is the requests' listener); the
 * module's ActionDo passes them on to {@link #listener}.
 */
public abstract class VisualingCoreActionDo implements NetSuccessFailedListener {

    protected NetSuccessFailedListener listener;

    /**
     * The server address given to the module's service by initModuleIpAddress; set before the
     * subclass's fields.
     */
    protected String ModuleIPAddress;

    public VisualingCoreActionDo() {
        VisualingCoreExtraService service = moduleService();
        ModuleIPAddress = service == null ? null : service.getModuleIpAddress();
    }

    public abstract String getModuleName();

    public String getDefaultModuleAddress() {
        return ModuleIPAddress;
    }

    public VisualingCoreActionDo setListener(NetSuccessFailedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The service registered under {@link #getModuleName()}.
     */
    public VisualingCoreExtraService moduleService() {
        return VisualingCoreModuleManager.getModuleManager().getModuleService(getModuleName());
    }

    public VisualingCoreUser iUser() {
        return VisualingCoreModuleManager.getModuleManager().getCoreUser();
    }
}
