/*
 * Sends the two e-book requests, for resource pages and for the book catalogue, to the module
 * server and forwards each outcome to a single listener. Both requests post to the module address
 * plus DC_ACTIVE, decrypt responses and cache them for two hours. This object receives the
 * callbacks, and onSuccess and onFailed pass them on to whatever setListener stored, so call
 * setListener before starting a request. An empty response is reported as a success carrying "[]"
 * rather than as a failure.
 */
package com.zalrino.synstudy.junior.english.elecbook.net;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalrino.synstudy.junior.english.elecbook.entity.ElecbookCatalogEntity;
import com.zalrino.synstudy.junior.english.elecbook.entity.ElecbookPage;
import com.zalrino.synstudy.junior.english.support.EnglishBaseActionDo;
import com.visualing.kinsun.core.loading.DefaultDialogLoading;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.net.core.TestNetEntity;
import com.visualing.kinsun.net.core.wrap.TestNetRecevier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ElecbookActionDo extends EnglishBaseActionDo {

	/**
	 * Taken once when the object is built, so it stays the activity that was current at
	 * construction time.
	 */
	protected Activity currentActivity= moduleService().currentActivity();

	@Override
	public String getDefaultModuleAddress() {
		return ElecbookConstant.MODULE_IP_ADRESS.startsWith("http://")?ElecbookConstant.MODULE_IP_ADRESS:ModuleIPAddress;
	}
	@Override
	public ElecbookActionDo setListener(NetSuccessFailedListener listener) {
		this.listener = listener;
		return this;
	}
	
	/**
	 * Does nothing when no activity was captured at construction; showDialog decides whether the
	 * loading dialog appears.
	 */
	public void getElecbookResource(String bookId, String moduleId, boolean showDialog) {
		if(currentActivity != null) {
			TestNetEntity newEntity = new TestNetEntity("获取电子书资源信息", getDefaultModuleAddress()+ElecbookConstant.DC_ACTIVE, ElecbookConstant.DGetEnglishResource, "post");
			JsonObject data = new JsonObject();
			data.addProperty("bookId", bookId);
			data.addProperty("moduleID", moduleId);
			newEntity.setData(data);
			// The anonymous TypeToken subclass keeps the generic List<ElecbookPage> type so the
			// response can be parsed into pages.
			newEntity.setType(new TypeToken<List<ElecbookPage>>() {
			}.getType());
			TestNetRecevier boo = new TestNetRecevier(currentActivity, newEntity) {
				@Override
				protected void getDataNothing(String NothingMessage) {
					// Reports "no data" as a successful empty JSON array, so callers parse an
					// empty list instead of handling an error.
					ElecbookActionDo.this.onSuccess(this, getUrl(), "[]");
				}
			};
			boo.setShowDialog(showDialog);
			// 2 * 60 * 60 * 1000 = 7,200,000 ms, which is two hours.
			boo.setCacheExpire(2 * 60 * 60 * 1000L, true);
			DefaultDialogLoading defaultDialogLoading = new DefaultDialogLoading();
			boo.setLoadingDialog(defaultDialogLoading);
			boo.setDataWrap(false);
			boo.setDataEncrypt(true);
			boo.setListener(this);
			boo.run();
		}
	}

	/**
	 * Follows the same pipeline as getElecbookResource, but sends map data holding bookID and the
	 * app id, never shows a loading dialog, and parses the response into ElecbookCatalogEntity
	 * items.
	 */
	public void doGetBookCatalog(String bookID) {
		Map<String, String> data = new HashMap<String, String>();
		data.put("bookID", bookID);
		data.put("appID", moduleService().getAppId());
		TestNetEntity netEntity = new TestNetEntity("获取课本目录", getDefaultModuleAddress()+ElecbookConstant.DC_ACTIVE, ElecbookConstant.GetBookCatalog, "post");
		netEntity.setMapData(data);
		netEntity.setType(new TypeToken<ArrayList<ElecbookCatalogEntity>>() {
		}.getType());

		new TestNetRecevier(currentActivity, netEntity) {
			@Override
			protected void getDataNothing(String NothingMessage) {
				ElecbookActionDo.this.onSuccess(this, getUrl(), "[]");
			}
		}.setMonitor(false, "").setShowDialog(false).setDataWrap(false).setCacheExpire(2 * 60 * 60 * 1000L, true)
				.setLoadingDialog(new DefaultDialogLoading()).setDataEncrypt(true).setListener(this).run();
	}

	@Override
	public String getModuleName() {
		return ElecbookConstant.MODULE_NAME;
	}

	@Override
	public void onSuccess(AbstractNetRecevier abstractNetRecevier, String url, String msg) {
		// With no listener set, the result is silently discarded.
		if (listener != null)
			listener.onSuccess(abstractNetRecevier, url, msg);
	}

	@Override
	public void onFailed(AbstractNetRecevier abstractNetRecevier, String url, String msg) {
		if (listener != null)
			listener.onFailed(abstractNetRecevier, url, msg);
	}

}
