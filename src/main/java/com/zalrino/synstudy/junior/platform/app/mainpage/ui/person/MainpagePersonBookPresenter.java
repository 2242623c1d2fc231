/*
 * Loads the book list for the book picker screen and handles its back key. initPageData sends one
 * request. On success it parses the reply into entityList, sorts it by Sort, and attaches a
 * two-column grid adapter. A tap on that adapter stores the chosen book in the shared module
 * service, clears its catalogue and notifies the activity. onBackPressed closes the screen only
 * once both a book and a catalogue are chosen.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.person;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpagePersonBookEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageModuleService;
import com.zalrino.synstudy.junior.platform.app.mainpage.net.MainpageActionDo;
import com.visualing.kinsun.core.VisualingCoreDigitalBook;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MainpagePersonBookPresenter {

    MainpagePersonBookActivity personBookActivity;

    /**
     * Filled only by a successful reply; the item click handler reads it at tap time, so it must
     * keep the order the adapter shows.
     */
    List<MainpagePersonBookEntity> entityList;
    RecyclerView recyclerView;

    public MainpagePersonBookPresenter(RecyclerView recyclerView, MainpagePersonBookActivity bookPresenterListener) {
        this.personBookActivity = bookPresenterListener;

        this.recyclerView = recyclerView;
    }

    public void initPageData() {
        MainpageActionDo actionDo = new MainpageActionDo();
        actionDo.setListener(new NetSuccessFailedListener() {
            @Override
            public void onSuccess(AbstractNetRecevier recevier, String url, String responseData) {

                entityList = recevier.fromType(responseData);

                // The list is sorted in place before the adapter is built, so adapter positions
                // and indexes into entityList match, which the click handler relies on.
                Collections.sort(entityList, new Comparator<MainpagePersonBookEntity>() {
                    public int compare(MainpagePersonBookEntity arg0, MainpagePersonBookEntity arg1) {
                        // Sort values are compared as numbers, so 9 comes before 10.
                        return Integer.compare(arg0.Sort, arg1.Sort);
                    }
                });

                MainpagePersonBookAdapter bookAdapter = new MainpagePersonBookAdapter(new MainpagePersonClassifyBookHolder.OnBookItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // position comes straight from the holder's last bind, so it indexes this
                        // sorted list.
                        MainpagePersonBookEntity bookEntity = entityList.get(position);

                        MainpageModuleService service = MainpageModuleService.getInstance();
                        service.setSelectBook(bookEntity);
                        // Clearing right after setting the book means no catalogue stays selected
                        // for the new book until one is chosen.
                        service.clearCatalogue();

                        personBookActivity.onSelectSuccess();
                    }
                }, entityList);

                // Two columns: entries 0 and 1 share the first row, and entries 2 and 3 the
                // second.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(personBookActivity, 2);
                recyclerView.setAdapter(bookAdapter);
                recyclerView.setLayoutManager(gridLayoutManager);

                // The activity is told that loading finished, then given the prompt text.
                personBookActivity.initFinish();
                personBookActivity.onGetBooksSuccess("请选择课本");
            }

            @Override
            public void onFailed(AbstractNetRecevier recevier, String requestUrl, String errorMsg) {
                // Failure leaves entityList and the recycler untouched and passes the error
                // message to the activity.
                personBookActivity.initFailed(errorMsg);
            }
        });
        actionDo.doGetMarketClassify("0");
    }

    public void onBackPressed() {
        VisualingCoreDigitalBook coreDigitalBook = personBookActivity.iDigitalBooks();
        // A missing digital book and a book with a null ID both count as no book chosen, and the
        // screen stays open.
        if (coreDigitalBook == null || coreDigitalBook.getBookID() == null) {
            personBookActivity.showToast("请选择课本");

        } else {
            String chooseCatalogueID = MainpageModuleService.getInstance().getUserChooseCatalogueID();
            if (chooseCatalogueID == null) {
                personBookActivity.showToast("未选择目录");

            } else {
                // Reached only when a book and a catalogue are both chosen; the result is still
                // RESULT_CANCELED.
                personBookActivity.setResult(Activity.RESULT_CANCELED);
                personBookActivity.finish();
            }
        }
    }
}
