/*
 * Maps layout resource ids to generated binding classes, and view tag strings to layout resource
 * ids. getLayoutId turns a root view's tag such as "layout/core_base_fragment_0" into a layout id.
 * The single-view getDataBinder takes that id and the view and builds the matching binding by
 * calling that binding class's static bind method directly, with no reflection. Both lookups are
 * plain switches over constants, so nothing is stored or shared between calls and the methods can
 * be called in any order. convertBrIdToString resolves a numeric binding-field id to a name
 * through a one-entry table. Unknown tags, layout ids and field ids end in 0 or null rather than
 * an exception.
 */
package android.databinding;

import android.view.View;

import com.example.sharesdkpro.databinding.ShareDialogDefaultBinding;
import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.databinding.ElecbookCatalogueActivityBinding;
import com.zalrino.synstudy.junior.databinding.ElecbookCatalogueActivityGroupBinding;
import com.zalrino.synstudy.junior.databinding.ElecbookCatalogueActivityGroupItemBinding;
import com.zalrino.synstudy.junior.databinding.ElecbookCatalogueToolbarBinding;
import com.zalrino.synstudy.junior.databinding.ElecbookDictationresultBarBinding;
import com.zalrino.synstudy.junior.databinding.ElecbookMainActivityBinding;
import com.zalrino.synstudy.junior.databinding.ElecbookMainFragmentBinding;
import com.zalrino.synstudy.junior.databinding.ElecbookOriginalBinding;
import com.zalrino.synstudy.junior.databinding.LessonstudyMainActivityBinding;
import com.zalrino.synstudy.junior.databinding.LessonstudyMainFragmentBinding;
import com.zalrino.synstudy.junior.databinding.LessonstudyPublicExitDialogBinding;
import com.zalrino.synstudy.junior.databinding.LessonstudyPublicToolbarBinding;
import com.zalrino.synstudy.junior.databinding.LessonstudyReadActivityBinding;
import com.zalrino.synstudy.junior.databinding.LessonstudyReadActivityItemBinding;
import com.zalrino.synstudy.junior.databinding.LessonstudyReadToolbarBinding;
import com.zalrino.synstudy.junior.databinding.LessonstudyReadsentenceActivityBinding;
import com.zalrino.synstudy.junior.databinding.LessonstudyReadsentenceActivityItemBinding;
import com.zalrino.synstudy.junior.databinding.LessonstudyReadtextActivityBinding;
import com.zalrino.synstudy.junior.databinding.LessonstudyReadtextActivityItemBinding;
import com.zalrino.synstudy.junior.databinding.LessonstudyReadtextreslutActivityBinding;
import com.zalrino.synstudy.junior.databinding.LessonstudyReadtextresultActivityItemBinding;
import com.zalrino.synstudy.junior.databinding.LessonstudyReadtextresultToolbarBinding;
import com.zalrino.synstudy.junior.databinding.OraltrainAskinformationFragmentBinding;
import com.zalrino.synstudy.junior.databinding.OraltrainAskinformationItemBinding;
import com.zalrino.synstudy.junior.databinding.OraltrainImitateFragmentBinding;
import com.zalrino.synstudy.junior.databinding.OraltrainMainActivityBinding;
import com.zalrino.synstudy.junior.databinding.OraltrainMainActivityToolbarBinding;
import com.zalrino.synstudy.junior.databinding.OraltrainMainFragmentBinding;
import com.zalrino.synstudy.junior.databinding.OraltrainObtainformationFragmentBinding;
import com.zalrino.synstudy.junior.databinding.OraltrainObtainformationItemBinding;
import com.zalrino.synstudy.junior.databinding.OraltrainReportinginformationFragmentBinding;
import com.zalrino.synstudy.junior.databinding.OraltrainResultAskformationContentItemBinding;
import com.zalrino.synstudy.junior.databinding.OraltrainResultAskformationItemBinding;
import com.zalrino.synstudy.junior.databinding.OraltrainResultBaseAnswerBinding;
import com.zalrino.synstudy.junior.databinding.OraltrainResultBaseMusicUiBinding;
import com.zalrino.synstudy.junior.databinding.OraltrainResultFragmentBinding;
import com.zalrino.synstudy.junior.databinding.OraltrainResultImitateItemBinding;
import com.zalrino.synstudy.junior.databinding.OraltrainResultItemBinding;
import com.zalrino.synstudy.junior.databinding.OraltrainResultObtainformationContentItemBinding;
import com.zalrino.synstudy.junior.databinding.OraltrainResultObtainformationItemBinding;
import com.zalrino.synstudy.junior.databinding.OraltrainResultOtherItemBinding;
import com.zalrino.synstudy.junior.databinding.OraltrainResultReportformationContentItemBinding;
import com.zalrino.synstudy.junior.databinding.OraltrainResultReportformationItemBinding;
import com.zalrino.synstudy.junior.databinding.OraltrainResultToolbarBinding;
import com.zalrino.synstudy.junior.databinding.OraltrainStartActivityBinding;
import com.zalrino.synstudy.junior.databinding.OraltrainStartActivityToolbarBinding;
import com.zalrino.synstudy.junior.databinding.OraltrainStartExamFragmentBinding;
import com.zalrino.synstudy.junior.databinding.SynclistenMainActivityBinding;
import com.zalrino.synstudy.junior.databinding.SynclistenMainActivityItemBinding;
import com.zalrino.synstudy.junior.databinding.SynclistenMainActivityToolbarBinding;
import com.zalrino.synstudy.junior.databinding.SynclistenMainChoosetimeDialogBinding;
import com.zalrino.synstudy.junior.databinding.SynclistenMainFragmentBinding;
import com.zalrino.synstudy.junior.databinding.SynclistenPublicExitDialogBinding;
import com.zalrino.synstudy.junior.databinding.WordstudyDictationActivityBinding;
import com.zalrino.synstudy.junior.databinding.WordstudyDictationresultActivityBinding;
import com.zalrino.synstudy.junior.databinding.WordstudyDictationresultActivityItemBinding;
import com.zalrino.synstudy.junior.databinding.WordstudyDictationresultActivitySharewindowBinding;
import com.zalrino.synstudy.junior.databinding.WordstudyDictationresultBarBinding;
import com.zalrino.synstudy.junior.databinding.WordstudyFollowActivityBinding;
import com.zalrino.synstudy.junior.databinding.WordstudyFollowreslutActivityBinding;
import com.zalrino.synstudy.junior.databinding.WordstudyFollowreslutActivityItemBottomBinding;
import com.zalrino.synstudy.junior.databinding.WordstudyFollowreslutActivityItemTopBinding;
import com.zalrino.synstudy.junior.databinding.WordstudyMainActivityBinding;
import com.zalrino.synstudy.junior.databinding.WordstudyMainFragmentBinding;
import com.zalrino.synstudy.junior.databinding.WordstudyPublicExitDialogBinding;
import com.zalrino.synstudy.junior.databinding.WordstudyPublicToolbarBinding;
import com.zalrino.synstudy.junior.databinding.WordstudyStudyActivityBinding;
import com.zalrino.synstudy.junior.databinding.WordstudyStudyActivityItemBinding;
import com.zalrino.synstudy.junior.databinding.WordstudyStudyToolbarBinding;
import com.zalrino.synstudy.junior.databinding.WordstudyStudydetailActivityBinding;
import com.zalrino.synstudy.junior.databinding.WordstudyStudydetailWindowBinding;
import com.zalrino.synstudy.junior.databinding.WordstudyWordlistActivityBinding;
import com.zalrino.synstudy.junior.databinding.WordstudyWordlistActivityItemBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpageCatalogueActivityBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpageCatalogueActivityGroupBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpageCatalogueActivityGroupItemBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpageLaunchActivityBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpageLoginActivityBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpageLoginaccountActivityBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpageLoginfindpasswrodActivityBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpageLoginnewpasswordActivityBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpageLoginphoneActivityBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpageMainActivityBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpageMainFragmentBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpageMainFragmentMenuBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpageMainFragmentMenuBottomItemBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpageMainFragmentMenuTopItemBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpageMainFragmentOraltrainBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpageMainFragmentOraltrainContentBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpageMainFragmentOraltrainItemBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpageMainFragmentPersonBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpageMainFragmentPersonSharewindowBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpagePersonaldataActivityBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpagePersonaldataWindowBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpagePersonbookActivityBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpagePersonbookActivityItemBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpagePersonhelpActivityBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpagePersonmodifyActivityBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpagePersonmodifyToolbarBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpagePersonsettingsActivityBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpagePublicToolbarBinding;
import com.zalrino.synstudy.junior.platform.databinding.MainpageUpdateWindowBinding;
import com.visualing.zalrino.ui.core.databinding.CoreBaseActivityBarFragmentBinding;
import com.visualing.zalrino.ui.core.databinding.CoreBaseActivityBinding;
import com.visualing.zalrino.ui.core.databinding.CoreBaseActivityNobarBinding;
import com.visualing.zalrino.ui.core.databinding.CoreBaseDialogBinding;
import com.visualing.zalrino.ui.core.databinding.CoreBaseDialogfragmentBinding;
import com.visualing.zalrino.ui.core.databinding.CoreBaseFragmentBinding;
import com.visualing.zalrino.ui.core.databinding.CoreBaseTranslateActivityBinding;
import com.visualing.zalrino.ui.core.databinding.CoreBaseUiStatusBinding;
import com.visualing.zalrino.ui.core.databinding.CoreBaseUiToobarBinding;
import com.visualing.zalrino.ui.core.databinding.CoreFunctionUpdateActivityBinding;
import com.visualing.zalrino.ui.core.databinding.CoreFunctionUpdateFragmentBinding;
import com.visualing.zalrino.ui.core.databinding.CoreWebviewActivityBarBinding;
import com.visualing.zalrino.ui.core.databinding.CoreWebviewActivityBinding;
import com.visualing.zalrino.ui.core.databinding.CoreWebviewFragmentBinding;

/**
 * Package-private, so only code in android.databinding can reach it. Its layout ids come from two
 * R classes, the imported one and a fully qualified one, and both kinds are case labels in the
 * same switch. Java requires every case label to be a compile-time constant and all labels in one
 * switch to differ. If two layouts from those R classes ever shared an id, or an id stopped being
 * constant, this class would no longer compile.
 */
class DataBinderMapper {
    /**
     * A static final int with a constant initializer is a compile-time constant, so any class that
     * reads it gets the value 16 copied in when that class is compiled. Changing it here only
     * reaches other classes once they are recompiled.
     */
    final static int TARGET_MIN_SDK = 16;
    /**
     * Takes no arguments and sets nothing. The mapper has no instance fields, so every instance
     * gives the same answers and one instance can serve every call.
     */
    public DataBinderMapper() {
    }
    /**
     * Builds the binding for a single root view by sending the layout id to the generated binding
     * class for that layout. Whatever that class's bind(view, bindingComponent) returns is passed
     * back unchanged. Nothing is cached, so two calls with the same view make two bind calls. The
     * id normally comes from getLayoutId, which reads it from the view's tag. An id with no case
     * here, including the 0 that getLayoutId returns on a miss, gives null. The bindingComponent
     * is forwarded as it is and never read here.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
        int layoutId) {
        // One case per layout. Case labels in a switch are distinct, so an id reaches at most one
        // bind call. Each case returns at once, so control never falls into the next case.
        switch(layoutId) {
                // The core_base layouts take their ids from the imported R class. Their binding
                // classes come from a separate databinding package that covers only these core
                // layouts.
                case R.layout.core_base_activity:
                    return CoreBaseActivityBinding.bind(view, bindingComponent);
                case R.layout.core_base_activity_bar_fragment:
                    return CoreBaseActivityBarFragmentBinding.bind(view, bindingComponent);
                case R.layout.core_base_activity_nobar:
                    return CoreBaseActivityNobarBinding.bind(view, bindingComponent);
                // The dialog and dialogfragment layouts have separate ids and separate binding
                // classes. A view inflated from one is bound only through its own case, never
                // through its sibling's.
                case R.layout.core_base_dialog:
                    return CoreBaseDialogBinding.bind(view, bindingComponent);
                case R.layout.core_base_dialogfragment:
                    return CoreBaseDialogfragmentBinding.bind(view, bindingComponent);
                case R.layout.core_base_fragment:
                    return CoreBaseFragmentBinding.bind(view, bindingComponent);
                case R.layout.core_base_translate_activity:
                    return CoreBaseTranslateActivityBinding.bind(view, bindingComponent);
                // The status and toolbar layouts are bound through the same switch as the screen
                // layouts. No case here depends on whether the layout fills a screen or is a small
                // piece included in another.
                case R.layout.core_base_ui_status:
                    return CoreBaseUiStatusBinding.bind(view, bindingComponent);
                case R.layout.core_base_ui_toobar:
                    return CoreBaseUiToobarBinding.bind(view, bindingComponent);
                // The update layouts for an activity and for a fragment are separate entries. Each
                // id leads only to its own binding class, so renaming one layout means changing
                // just its own case and its tag in getLayoutId.
                case R.layout.core_function_update_activity:
                    return CoreFunctionUpdateActivityBinding.bind(view, bindingComponent);
                case R.layout.core_function_update_fragment:
                    return CoreFunctionUpdateFragmentBinding.bind(view, bindingComponent);
                // The three webview layouts close the core group. Like the rest of that group,
                // their labels use the imported R class, and getLayoutId returns ids from that
                // same class for their tags.
                case R.layout.core_webview_activity:
                    return CoreWebviewActivityBinding.bind(view, bindingComponent);
                case R.layout.core_webview_activity_bar:
                    return CoreWebviewActivityBarBinding.bind(view, bindingComponent);
                case R.layout.core_webview_fragment:
                    return CoreWebviewFragmentBinding.bind(view, bindingComponent);
                // From here most labels are read from the fully qualified R class instead of the
                // imported one. The switch compares only numbers, so all that matters is that the
                // caller passes the value this label holds. For every layout, getLayoutId returns
                // an id from the same R class that its case here uses, which keeps the two methods
                // in step.
                case com.sz.synstudy.junior.english.R.layout.elecbook_catalogue_activity:
                    return ElecbookCatalogueActivityBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.elecbook_catalogue_activity_group:
                    return ElecbookCatalogueActivityGroupBinding.bind(view, bindingComponent);
                // A catalogue has three layers, activity, group and group item, and each has its
                // own binding class. A list row inflated from the group item layout is bound
                // through this case, not through the activity's.
                case com.sz.synstudy.junior.english.R.layout.elecbook_catalogue_activity_group_item:
                    return ElecbookCatalogueActivityGroupItemBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.elecbook_catalogue_toolbar:
                    return ElecbookCatalogueToolbarBinding.bind(view, bindingComponent);
                // elecbook_dictationresult_bar and wordstudy_dictationresult_bar are different
                // layouts with different ids and binding classes. Each is matched only by its own
                // case, so the two cannot be swapped for each other.
                case com.sz.synstudy.junior.english.R.layout.elecbook_dictationresult_bar:
                    return ElecbookDictationresultBarBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.elecbook_main_activity:
                    return ElecbookMainActivityBinding.bind(view, bindingComponent);
                // elecbook_main_fragment sits among the elecbook cases, but its label comes from
                // the imported R class. getLayoutId returns that same imported id for its tag, so
                // a tag lookup followed by this switch still reaches ElecbookMainFragmentBinding.
                case R.layout.elecbook_main_fragment:
                    return ElecbookMainFragmentBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.elecbook_original:
                    return ElecbookOriginalBinding.bind(view, bindingComponent);
                // The lessonstudy main activity and fragment use the imported R class, while the
                // other lessonstudy layouts below use the fully qualified one. Which class a label
                // reads from decides which numeric id has to arrive for it to match.
                case R.layout.lessonstudy_main_activity:
                    return LessonstudyMainActivityBinding.bind(view, bindingComponent);
                case R.layout.lessonstudy_main_fragment:
                    return LessonstudyMainFragmentBinding.bind(view, bindingComponent);
                // The shared exit dialog and toolbar for lessonstudy are bound here. Other modules
                // have their own public exit dialog layouts with separate cases, so each dialog
                // gets its own binding type.
                case com.sz.synstudy.junior.english.R.layout.lessonstudy_public_exit_dialog:
                    return LessonstudyPublicExitDialogBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.lessonstudy_public_toolbar:
                    return LessonstudyPublicToolbarBinding.bind(view, bindingComponent);
                // The read activity, its list item and its toolbar are three separate layouts,
                // each with its own binding. A caller binding a recycled row must pass the item's
                // id, not the activity's.
                case com.sz.synstudy.junior.english.R.layout.lessonstudy_read_activity:
                    return LessonstudyReadActivityBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.lessonstudy_read_activity_item:
                    return LessonstudyReadActivityItemBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.lessonstudy_read_toolbar:
                    return LessonstudyReadToolbarBinding.bind(view, bindingComponent);
                // The sentence-reading activity and its item follow the same pattern as the read
                // activity: one case for the screen and one for each row view.
                case com.sz.synstudy.junior.english.R.layout.lessonstudy_readsentence_activity:
                    return LessonstudyReadsentenceActivityBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.lessonstudy_readsentence_activity_item:
                    return LessonstudyReadsentenceActivityItemBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.lessonstudy_readtext_activity:
                    return LessonstudyReadtextActivityBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.lessonstudy_readtext_activity_item:
                    return LessonstudyReadtextActivityItemBinding.bind(view, bindingComponent);
                // This activity's layout is named lessonstudy_readtextreslut, while its item and
                // toolbar are named lessonstudy_readtextresult. The tags in getLayoutId use the
                // same spellings, so each name must be kept exactly as it is in both methods or
                // the lookup misses.
                case com.sz.synstudy.junior.english.R.layout.lessonstudy_readtextreslut_activity:
                    return LessonstudyReadtextreslutActivityBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.lessonstudy_readtextresult_activity_item:
                    return LessonstudyReadtextresultActivityItemBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.lessonstudy_readtextresult_toolbar:
                    return LessonstudyReadtextresultToolbarBinding.bind(view, bindingComponent);
                // The mainpage layouts all read from the fully qualified R class. Their binding
                // classes come from a platform databinding package that is separate from the
                // feature layouts above.
                case com.sz.synstudy.junior.english.R.layout.mainpage_catalogue_activity:
                    return MainpageCatalogueActivityBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.mainpage_catalogue_activity_group:
                    return MainpageCatalogueActivityGroupBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.mainpage_catalogue_activity_group_item:
                    return MainpageCatalogueActivityGroupItemBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.mainpage_launch_activity:
                    return MainpageLaunchActivityBinding.bind(view, bindingComponent);
                // The login screens (login, account, find password, new password, phone) each have
                // their own layout and binding. The layout name mainpage_loginfindpasswrod is
                // matched exactly as spelled, and its tag in getLayoutId uses the same spelling.
                case com.sz.synstudy.junior.english.R.layout.mainpage_login_activity:
                    return MainpageLoginActivityBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.mainpage_loginaccount_activity:
                    return MainpageLoginaccountActivityBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.mainpage_loginfindpasswrod_activity:
                    return MainpageLoginfindpasswrodActivityBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.mainpage_loginnewpassword_activity:
                    return MainpageLoginnewpasswordActivityBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.mainpage_loginphone_activity:
                    return MainpageLoginphoneActivityBinding.bind(view, bindingComponent);
                // The main activity, its main fragment and the fragment's menu pieces are separate
                // layouts. The menu and its top and bottom items each get their own binding, so a
                // menu row is bound through its item case.
                case com.sz.synstudy.junior.english.R.layout.mainpage_main_activity:
                    return MainpageMainActivityBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.mainpage_main_fragment:
                    return MainpageMainFragmentBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.mainpage_main_fragment_menu:
                    return MainpageMainFragmentMenuBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.mainpage_main_fragment_menu_bottom_item:
                    return MainpageMainFragmentMenuBottomItemBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.mainpage_main_fragment_menu_top_item:
                    return MainpageMainFragmentMenuTopItemBinding.bind(view, bindingComponent);
                // The oraltrain section nested in the main page has a container, a content layout
                // and an item layout. These are mainpage layouts, separate from the oraltrain
                // layouts further down.
                case com.sz.synstudy.junior.english.R.layout.mainpage_main_fragment_oraltrain:
                    return MainpageMainFragmentOraltrainBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.mainpage_main_fragment_oraltrain_content:
                    return MainpageMainFragmentOraltrainContentBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.mainpage_main_fragment_oraltrain_item:
                    return MainpageMainFragmentOraltrainItemBinding.bind(view, bindingComponent);
                // The person fragment and its share window are two layouts. The window's binding
                // is built only when a view inflated from
                // mainpage_main_fragment_person_sharewindow is passed with that id.
                case com.sz.synstudy.junior.english.R.layout.mainpage_main_fragment_person:
                    return MainpageMainFragmentPersonBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.mainpage_main_fragment_person_sharewindow:
                    return MainpageMainFragmentPersonSharewindowBinding.bind(view, bindingComponent);
                // Personal data comes as an activity and as a window, with distinct ids, so each
                // inflated root maps to its own binding type.
                case com.sz.synstudy.junior.english.R.layout.mainpage_personaldata_activity:
                    return MainpagePersonaldataActivityBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.mainpage_personaldata_window:
                    return MainpagePersonaldataWindowBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.mainpage_personbook_activity:
                    return MainpagePersonbookActivityBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.mainpage_personbook_activity_item:
                    return MainpagePersonbookActivityItemBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.mainpage_personhelp_activity:
                    return MainpagePersonhelpActivityBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.mainpage_personmodify_activity:
                    return MainpagePersonmodifyActivityBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.mainpage_personmodify_toolbar:
                    return MainpagePersonmodifyToolbarBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.mainpage_personsettings_activity:
                    return MainpagePersonsettingsActivityBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.mainpage_public_toolbar:
                    return MainpagePublicToolbarBinding.bind(view, bindingComponent);
                // The update window is the last mainpage case. Together with
                // core_function_update_activity and core_function_update_fragment it is one of
                // three update layouts in this mapper, each with its own binding.
                case com.sz.synstudy.junior.english.R.layout.mainpage_update_window:
                    return MainpageUpdateWindowBinding.bind(view, bindingComponent);
                // The oraltrain layouts start here: the ask, obtain and report information
                // screens, each with a fragment layout and, for ask and obtain, an item layout.
                case com.sz.synstudy.junior.english.R.layout.oraltrain_askinformation_fragment:
                    return OraltrainAskinformationFragmentBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.oraltrain_askinformation_item:
                    return OraltrainAskinformationItemBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.oraltrain_imitate_fragment:
                    return OraltrainImitateFragmentBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.oraltrain_main_activity:
                    return OraltrainMainActivityBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.oraltrain_main_activity_toolbar:
                    return OraltrainMainActivityToolbarBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.oraltrain_main_fragment:
                    return OraltrainMainFragmentBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.oraltrain_obtainformation_fragment:
                    return OraltrainObtainformationFragmentBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.oraltrain_obtainformation_item:
                    return OraltrainObtainformationItemBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.oraltrain_reportinginformation_fragment:
                    return OraltrainReportinginformationFragmentBinding.bind(view, bindingComponent);
                // Result content items for ask, obtain and report use the fully qualified R class.
                // Their parent result items, a few cases below, use the imported one.
                case com.sz.synstudy.junior.english.R.layout.oraltrain_result_askformation_content_item:
                    return OraltrainResultAskformationContentItemBinding.bind(view, bindingComponent);
                // This result item and the base answer, base music and other item layouts near it
                // read from the imported R class. getLayoutId returns the same imported ids for
                // their tags.
                case R.layout.oraltrain_result_askformation_item:
                    return OraltrainResultAskformationItemBinding.bind(view, bindingComponent);
                case R.layout.oraltrain_result_base_answer:
                    return OraltrainResultBaseAnswerBinding.bind(view, bindingComponent);
                case R.layout.oraltrain_result_base_music_ui:
                    return OraltrainResultBaseMusicUiBinding.bind(view, bindingComponent);
                // The result fragment, the imitate item and the generic result item all lead to
                // separate bindings, even though they belong to the same result screen.
                case com.sz.synstudy.junior.english.R.layout.oraltrain_result_fragment:
                    return OraltrainResultFragmentBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.oraltrain_result_imitate_item:
                    return OraltrainResultImitateItemBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.oraltrain_result_item:
                    return OraltrainResultItemBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.oraltrain_result_obtainformation_content_item:
                    return OraltrainResultObtainformationContentItemBinding.bind(view, bindingComponent);
                case R.layout.oraltrain_result_obtainformation_item:
                    return OraltrainResultObtainformationItemBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.oraltrain_result_other_item:
                    return OraltrainResultOtherItemBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.oraltrain_result_reportformation_content_item:
                    return OraltrainResultReportformationContentItemBinding.bind(view, bindingComponent);
                case R.layout.oraltrain_result_reportformation_item:
                    return OraltrainResultReportformationItemBinding.bind(view, bindingComponent);
                // The oraltrain result, main activity and start activity each have their own
                // toolbar layout, so no toolbar binding is shared across them.
                case com.sz.synstudy.junior.english.R.layout.oraltrain_result_toolbar:
                    return OraltrainResultToolbarBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.oraltrain_start_activity:
                    return OraltrainStartActivityBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.oraltrain_start_activity_toolbar:
                    return OraltrainStartActivityToolbarBinding.bind(view, bindingComponent);
                // oraltrain_start_exam_fragment reads from the imported R class, unlike the start
                // activity and its toolbar just above it.
                case R.layout.oraltrain_start_exam_fragment:
                    return OraltrainStartExamFragmentBinding.bind(view, bindingComponent);
                // The default share dialog uses the imported R class, but its binding class is
                // imported from a different package from the other bindings in this switch.
                case R.layout.share_dialog_default:
                    return ShareDialogDefaultBinding.bind(view, bindingComponent);
                // The synclisten group covers the main activity, its item, its toolbar, a
                // choose-time dialog, the main fragment and an exit dialog. Only the fragment
                // reads from the imported R class.
                case com.sz.synstudy.junior.english.R.layout.synclisten_main_activity:
                    return SynclistenMainActivityBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.synclisten_main_activity_item:
                    return SynclistenMainActivityItemBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.synclisten_main_activity_toolbar:
                    return SynclistenMainActivityToolbarBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.synclisten_main_choosetime_dialog:
                    return SynclistenMainChoosetimeDialogBinding.bind(view, bindingComponent);
                case R.layout.synclisten_main_fragment:
                    return SynclistenMainFragmentBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.synclisten_public_exit_dialog:
                    return SynclistenPublicExitDialogBinding.bind(view, bindingComponent);
                // The wordstudy dictation flow: the dictation activity, then the result activity
                // with its list item, share window and bar. Each has its own binding class.
                case com.sz.synstudy.junior.english.R.layout.wordstudy_dictation_activity:
                    return WordstudyDictationActivityBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.wordstudy_dictationresult_activity:
                    return WordstudyDictationresultActivityBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.wordstudy_dictationresult_activity_item:
                    return WordstudyDictationresultActivityItemBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.wordstudy_dictationresult_activity_sharewindow:
                    return WordstudyDictationresultActivitySharewindowBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.wordstudy_dictationresult_bar:
                    return WordstudyDictationresultBarBinding.bind(view, bindingComponent);
                // Follow-reading layouts: the follow activity, its result activity and that
                // result's top and bottom item layouts. The top and bottom items have separate
                // ids, so a list holding both row kinds binds each through its own case.
                case com.sz.synstudy.junior.english.R.layout.wordstudy_follow_activity:
                    return WordstudyFollowActivityBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.wordstudy_followreslut_activity:
                    return WordstudyFollowreslutActivityBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.wordstudy_followreslut_activity_item_bottom:
                    return WordstudyFollowreslutActivityItemBottomBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.wordstudy_followreslut_activity_item_top:
                    return WordstudyFollowreslutActivityItemTopBinding.bind(view, bindingComponent);
                // The wordstudy main activity and fragment read from the imported R class, like
                // the main layouts of the lessonstudy and elecbook groups.
                case R.layout.wordstudy_main_activity:
                    return WordstudyMainActivityBinding.bind(view, bindingComponent);
                case R.layout.wordstudy_main_fragment:
                    return WordstudyMainFragmentBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.wordstudy_public_exit_dialog:
                    return WordstudyPublicExitDialogBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.wordstudy_public_toolbar:
                    return WordstudyPublicToolbarBinding.bind(view, bindingComponent);
                // The study screen, its list item and its toolbar, then the detail activity and
                // detail window. Each of these layouts has exactly one case.
                case com.sz.synstudy.junior.english.R.layout.wordstudy_study_activity:
                    return WordstudyStudyActivityBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.wordstudy_study_activity_item:
                    return WordstudyStudyActivityItemBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.wordstudy_study_toolbar:
                    return WordstudyStudyToolbarBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.wordstudy_studydetail_activity:
                    return WordstudyStudydetailActivityBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.wordstudy_studydetail_window:
                    return WordstudyStudydetailWindowBinding.bind(view, bindingComponent);
                // The word list activity and its item are the last cases. Every case above
                // returns, so falling off the end of this switch means the id matched nothing.
                case com.sz.synstudy.junior.english.R.layout.wordstudy_wordlist_activity:
                    return WordstudyWordlistActivityBinding.bind(view, bindingComponent);
                case com.sz.synstudy.junior.english.R.layout.wordstudy_wordlist_activity_item:
                    return WordstudyWordlistActivityItemBinding.bind(view, bindingComponent);
        }
        // Reached only when no case matched: a layout with no binding here, the 0 that getLayoutId
        // returns on a miss, or any other int. Callers get null instead of an exception and have
        // to check for it before using the result.
        return null;
    }
    /**
     * Overload that takes the layout's root views as an array instead of a single view. It does
     * not read any of its three arguments.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
        int layoutId) {
        // Returns null for every layout id, including ids that the single-view overload binds. A
        // caller that supplies an array of views never gets a binding from this mapper.
        return null;
    }
    /**
     * Turns a view tag into a layout resource id in two steps. A switch on the tag's
     * String.hashCode() narrows it to at most one candidate, then String.equals confirms the exact
     * text before the id is returned. Expected tags have the form "layout/" + layout name + "_0".
     * A null tag, an unlisted tag, or a tag whose hash matches a case but whose text differs all
     * give 0.
     */
    int getLayoutId(String tag) {
        // Checked first because calling hashCode on a null reference throws NullPointerException.
        // A view with no tag therefore maps to 0, and getDataBinder turns that into null.
        if (tag == null) {
            return 0;
        }
        // String.hashCode depends only on the characters, so a given tag gives the same code on
        // every run and device, which is what lets fixed numbers serve as case labels. The
        // computation wraps around in int arithmetic, which is why many labels are negative.
        // Different strings can share a code, so a hash match alone is not enough.
        final int code = tag.hashCode();
        // Each case holds one expected tag and checks exactly one string. Labels in a switch must
        // differ, so if two listed tags ever hashed alike, both equals checks would have to go
        // into a single case.
        switch(code) {
            // The pattern every case follows: a tag hashing to this label enters here. If its text
            // is exactly the string below, the id is returned. Otherwise break leaves the switch
            // and the method ends with 0. Without the break, control would fall into the next case
            // and run an equals test that cannot succeed for this tag, so the result would not
            // change but comparisons would be wasted.
            case -2098073800: {
                // The "_0" suffix is part of the compared text. A tag for the same layout with any
                // other suffix fails this test even if its hash matched, and maps to 0.
                if(tag.equals("layout/oraltrain_reportinginformation_fragment_0")) {
                    return com.sz.synstudy.junior.english.R.layout.oraltrain_reportinginformation_fragment;
                }
                break;
            }
            // For core_base_activity, the tag text is the layout name with "layout/" in front and
            // "_0" behind. The id comes from the imported R class, the same one its getDataBinder
            // case uses.
            case -2081651117: {
                if(tag.equals("layout/core_base_activity_0")) {
                    return R.layout.core_base_activity;
                }
                break;
            }
            case -1920830669: {
                if(tag.equals("layout/lessonstudy_main_activity_0")) {
                    return R.layout.lessonstudy_main_activity;
                }
                break;
            }
            case -1865873597: {
                if(tag.equals("layout/mainpage_personaldata_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_personaldata_activity;
                }
                break;
            }
            case -1857497402: {
                if(tag.equals("layout/oraltrain_askinformation_item_0")) {
                    return com.sz.synstudy.junior.english.R.layout.oraltrain_askinformation_item;
                }
                break;
            }
            case -1838877452: {
                if(tag.equals("layout/oraltrain_result_toolbar_0")) {
                    return com.sz.synstudy.junior.english.R.layout.oraltrain_result_toolbar;
                }
                break;
            }
            case -1660367684: {
                if(tag.equals("layout/wordstudy_dictationresult_bar_0")) {
                    return com.sz.synstudy.junior.english.R.layout.wordstudy_dictationresult_bar;
                }
                break;
            }
            case -1614939384: {
                if(tag.equals("layout/lessonstudy_readtextresult_activity_item_0")) {
                    return com.sz.synstudy.junior.english.R.layout.lessonstudy_readtextresult_activity_item;
                }
                break;
            }
            case -1585518840: {
                if(tag.equals("layout/mainpage_public_toolbar_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_public_toolbar;
                }
                break;
            }
            case -1508798359: {
                if(tag.equals("layout/wordstudy_public_exit_dialog_0")) {
                    return com.sz.synstudy.junior.english.R.layout.wordstudy_public_exit_dialog;
                }
                break;
            }
            case -1450471188: {
                if(tag.equals("layout/wordstudy_dictationresult_activity_item_0")) {
                    return com.sz.synstudy.junior.english.R.layout.wordstudy_dictationresult_activity_item;
                }
                break;
            }
            case -1425961758: {
                if(tag.equals("layout/elecbook_catalogue_activity_group_0")) {
                    return com.sz.synstudy.junior.english.R.layout.elecbook_catalogue_activity_group;
                }
                break;
            }
            case -1394196252: {
                if(tag.equals("layout/mainpage_main_fragment_oraltrain_item_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_main_fragment_oraltrain_item;
                }
                break;
            }
            // oraltrain_result_obtainformation_item returns an id from the imported R class, while
            // its content item, in the case labelled -438013963, returns one from the fully
            // qualified class. Each matches the R class its getDataBinder case uses.
            case -1354527633: {
                if(tag.equals("layout/oraltrain_result_obtainformation_item_0")) {
                    return R.layout.oraltrain_result_obtainformation_item;
                }
                break;
            }
            case -1305193179: {
                if(tag.equals("layout/mainpage_personbook_activity_item_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_personbook_activity_item;
                }
                break;
            }
            // The menu, its bottom item and its top item are three separate tags in three cases,
            // labelled -1302664309, -1212648077 and 1551809331. Sharing a prefix does not make the
            // tags collide, because the hash covers the whole string.
            case -1302664309: {
                if(tag.equals("layout/mainpage_main_fragment_menu_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_main_fragment_menu;
                }
                break;
            }
            case -1290742239: {
                if(tag.equals("layout/lessonstudy_readsentence_activity_item_0")) {
                    return com.sz.synstudy.junior.english.R.layout.lessonstudy_readsentence_activity_item;
                }
                break;
            }
            // The tag is compared with the name spelled loginfindpasswrod, exactly as the layout
            // is named. A tag spelled any other way would fail equals and return 0.
            case -1215379826: {
                if(tag.equals("layout/mainpage_loginfindpasswrod_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_loginfindpasswrod_activity;
                }
                break;
            }
            case -1212648077: {
                if(tag.equals("layout/mainpage_main_fragment_menu_bottom_item_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_main_fragment_menu_bottom_item;
                }
                break;
            }
            case -1200551825: {
                if(tag.equals("layout/mainpage_personbook_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_personbook_activity;
                }
                break;
            }
            case -1199099453: {
                if(tag.equals("layout/oraltrain_askinformation_fragment_0")) {
                    return com.sz.synstudy.junior.english.R.layout.oraltrain_askinformation_fragment;
                }
                break;
            }
            case -1176470594: {
                if(tag.equals("layout/mainpage_personmodify_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_personmodify_activity;
                }
                break;
            }
            case -1171867798: {
                if(tag.equals("layout/synclisten_main_activity_toolbar_0")) {
                    return com.sz.synstudy.junior.english.R.layout.synclisten_main_activity_toolbar;
                }
                break;
            }
            // synclisten_main_fragment is the only synclisten tag whose id comes from the imported
            // R class. The other synclisten tags return ids from the fully qualified class.
            case -1104014289: {
                if(tag.equals("layout/synclisten_main_fragment_0")) {
                    return R.layout.synclisten_main_fragment;
                }
                break;
            }
            case -1103568348: {
                if(tag.equals("layout/core_base_translate_activity_0")) {
                    return R.layout.core_base_translate_activity;
                }
                break;
            }
            case -1073658207: {
                if(tag.equals("layout/oraltrain_obtainformation_item_0")) {
                    return com.sz.synstudy.junior.english.R.layout.oraltrain_obtainformation_item;
                }
                break;
            }
            case -1024144517: {
                if(tag.equals("layout/core_base_ui_status_0")) {
                    return R.layout.core_base_ui_status;
                }
                break;
            }
            case -1012275077: {
                if(tag.equals("layout/wordstudy_study_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.wordstudy_study_activity;
                }
                break;
            }
            case -983680050: {
                if(tag.equals("layout/elecbook_original_0")) {
                    return com.sz.synstudy.junior.english.R.layout.elecbook_original;
                }
                break;
            }
            case -978245311: {
                if(tag.equals("layout/mainpage_main_fragment_person_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_main_fragment_person;
                }
                break;
            }
            case -923120859: {
                if(tag.equals("layout/mainpage_update_window_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_update_window;
                }
                break;
            }
            case -901469868: {
                if(tag.equals("layout/core_base_fragment_0")) {
                    return R.layout.core_base_fragment;
                }
                break;
            }
            case -794882066: {
                if(tag.equals("layout/mainpage_personmodify_toolbar_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_personmodify_toolbar;
                }
                break;
            }
            case -790733397: {
                if(tag.equals("layout/wordstudy_studydetail_window_0")) {
                    return com.sz.synstudy.junior.english.R.layout.wordstudy_studydetail_window;
                }
                break;
            }
            case -740649420: {
                if(tag.equals("layout/lessonstudy_main_fragment_0")) {
                    return R.layout.lessonstudy_main_fragment;
                }
                break;
            }
            case -702774960: {
                if(tag.equals("layout/mainpage_main_fragment_oraltrain_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_main_fragment_oraltrain;
                }
                break;
            }
            case -695876866: {
                if(tag.equals("layout/oraltrain_result_reportformation_item_0")) {
                    return R.layout.oraltrain_result_reportformation_item;
                }
                break;
            }
            case -583438884: {
                if(tag.equals("layout/oraltrain_main_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.oraltrain_main_activity;
                }
                break;
            }
            case -577527662: {
                if(tag.equals("layout/elecbook_catalogue_activity_group_item_0")) {
                    return com.sz.synstudy.junior.english.R.layout.elecbook_catalogue_activity_group_item;
                }
                break;
            }
            case -470516334: {
                if(tag.equals("layout/wordstudy_wordlist_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.wordstudy_wordlist_activity;
                }
                break;
            }
            case -438013963: {
                if(tag.equals("layout/oraltrain_result_obtainformation_content_item_0")) {
                    return com.sz.synstudy.junior.english.R.layout.oraltrain_result_obtainformation_content_item;
                }
                break;
            }
            case -430610678: {
                if(tag.equals("layout/mainpage_main_fragment_oraltrain_content_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_main_fragment_oraltrain_content;
                }
                break;
            }
            // share_dialog_default returns an id from the imported R class. getDataBinder turns
            // that id into ShareDialogDefaultBinding, whose package differs from every other
            // binding here.
            case -429688736: {
                if(tag.equals("layout/share_dialog_default_0")) {
                    return R.layout.share_dialog_default;
                }
                break;
            }
            case -366346732: {
                if(tag.equals("layout/mainpage_main_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_main_activity;
                }
                break;
            }
            case -363184133: {
                if(tag.equals("layout/mainpage_loginnewpassword_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_loginnewpassword_activity;
                }
                break;
            }
            case -322263164: {
                if(tag.equals("layout/oraltrain_result_reportformation_content_item_0")) {
                    return com.sz.synstudy.junior.english.R.layout.oraltrain_result_reportformation_content_item;
                }
                break;
            }
            case -256050219: {
                if(tag.equals("layout/oraltrain_result_base_music_ui_0")) {
                    return R.layout.oraltrain_result_base_music_ui;
                }
                break;
            }
            case -209830882: {
                if(tag.equals("layout/oraltrain_obtainformation_fragment_0")) {
                    return com.sz.synstudy.junior.english.R.layout.oraltrain_obtainformation_fragment;
                }
                break;
            }
            // This tag spells readtextreslut, while the item and toolbar tags for the same screen,
            // in the cases labelled -1614939384 and 839529792, spell readtextresult. Each tag
            // string must stay identical to its layout's name.
            case -139909986: {
                if(tag.equals("layout/lessonstudy_readtextreslut_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.lessonstudy_readtextreslut_activity;
                }
                break;
            }
            case -101662783: {
                if(tag.equals("layout/core_webview_activity_0")) {
                    return R.layout.core_webview_activity;
                }
                break;
            }
            case -68661158: {
                if(tag.equals("layout/oraltrain_start_exam_fragment_0")) {
                    return R.layout.oraltrain_start_exam_fragment;
                }
                break;
            }
            case -50387673: {
                if(tag.equals("layout/oraltrain_start_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.oraltrain_start_activity;
                }
                break;
            }
            case -33803588: {
                if(tag.equals("layout/synclisten_public_exit_dialog_0")) {
                    return com.sz.synstudy.junior.english.R.layout.synclisten_public_exit_dialog;
                }
                break;
            }
            // The item tag and the activity tag for lessonstudy_read, in the cases labelled
            // 25951934 and 356123446, differ only by "_item". They still land in different cases
            // because their whole strings hash differently, and equals keeps them apart in any
            // case.
            case 25951934: {
                if(tag.equals("layout/lessonstudy_read_activity_item_0")) {
                    return com.sz.synstudy.junior.english.R.layout.lessonstudy_read_activity_item;
                }
                break;
            }
            case 159135827: {
                if(tag.equals("layout/oraltrain_result_askformation_item_0")) {
                    return R.layout.oraltrain_result_askformation_item;
                }
                break;
            }
            case 240147591: {
                if(tag.equals("layout/oraltrain_imitate_fragment_0")) {
                    return com.sz.synstudy.junior.english.R.layout.oraltrain_imitate_fragment;
                }
                break;
            }
            case 266152919: {
                if(tag.equals("layout/lessonstudy_public_exit_dialog_0")) {
                    return com.sz.synstudy.junior.english.R.layout.lessonstudy_public_exit_dialog;
                }
                break;
            }
            case 319249941: {
                if(tag.equals("layout/core_webview_activity_bar_0")) {
                    return R.layout.core_webview_activity_bar;
                }
                break;
            }
            case 341150825: {
                if(tag.equals("layout/lessonstudy_readtext_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.lessonstudy_readtext_activity;
                }
                break;
            }
            case 356123446: {
                if(tag.equals("layout/lessonstudy_read_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.lessonstudy_read_activity;
                }
                break;
            }
            case 375821147: {
                if(tag.equals("layout/wordstudy_public_toolbar_0")) {
                    return com.sz.synstudy.junior.english.R.layout.wordstudy_public_toolbar;
                }
                break;
            }
            case 474418438: {
                if(tag.equals("layout/synclisten_main_choosetime_dialog_0")) {
                    return com.sz.synstudy.junior.english.R.layout.synclisten_main_choosetime_dialog;
                }
                break;
            }
            case 500223626: {
                if(tag.equals("layout/wordstudy_studydetail_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.wordstudy_studydetail_activity;
                }
                break;
            }
            case 515898507: {
                if(tag.equals("layout/oraltrain_result_other_item_0")) {
                    return com.sz.synstudy.junior.english.R.layout.oraltrain_result_other_item;
                }
                break;
            }
            case 525619654: {
                if(tag.equals("layout/core_base_activity_nobar_0")) {
                    return R.layout.core_base_activity_nobar;
                }
                break;
            }
            case 559498330: {
                if(tag.equals("layout/mainpage_launch_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_launch_activity;
                }
                break;
            }
            case 586736227: {
                if(tag.equals("layout/oraltrain_start_activity_toolbar_0")) {
                    return com.sz.synstudy.junior.english.R.layout.oraltrain_start_activity_toolbar;
                }
                break;
            }
            case 592158178: {
                if(tag.equals("layout/wordstudy_wordlist_activity_item_0")) {
                    return com.sz.synstudy.junior.english.R.layout.wordstudy_wordlist_activity_item;
                }
                break;
            }
            case 594791754: {
                if(tag.equals("layout/core_function_update_activity_0")) {
                    return R.layout.core_function_update_activity;
                }
                break;
            }
            case 596742365: {
                if(tag.equals("layout/oraltrain_main_fragment_0")) {
                    return com.sz.synstudy.junior.english.R.layout.oraltrain_main_fragment;
                }
                break;
            }
            // Even a long tag like this share-window one is compared in full by equals after the
            // hash match, so the length of a tag has no effect on how precise the lookup is.
            case 611685528: {
                if(tag.equals("layout/wordstudy_dictationresult_activity_sharewindow_0")) {
                    return com.sz.synstudy.junior.english.R.layout.wordstudy_dictationresult_activity_sharewindow;
                }
                break;
            }
            case 734435217: {
                if(tag.equals("layout/wordstudy_study_toolbar_0")) {
                    return com.sz.synstudy.junior.english.R.layout.wordstudy_study_toolbar;
                }
                break;
            }
            case 798870140: {
                if(tag.equals("layout/oraltrain_result_item_0")) {
                    return com.sz.synstudy.junior.english.R.layout.oraltrain_result_item;
                }
                break;
            }
            case 813834517: {
                if(tag.equals("layout/mainpage_main_fragment_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_main_fragment;
                }
                break;
            }
            case 814162028: {
                if(tag.equals("layout/mainpage_catalogue_activity_group_item_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_catalogue_activity_group_item;
                }
                break;
            }
            case 839529792: {
                if(tag.equals("layout/lessonstudy_readtextresult_toolbar_0")) {
                    return com.sz.synstudy.junior.english.R.layout.lessonstudy_readtextresult_toolbar;
                }
                break;
            }
            case 848792122: {
                if(tag.equals("layout/elecbook_main_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.elecbook_main_activity;
                }
                break;
            }
            case 850050309: {
                if(tag.equals("layout/wordstudy_dictation_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.wordstudy_dictation_activity;
                }
                break;
            }
            case 936856648: {
                if(tag.equals("layout/wordstudy_dictationresult_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.wordstudy_dictationresult_activity;
                }
                break;
            }
            case 943848289: {
                if(tag.equals("layout/wordstudy_main_activity_0")) {
                    return R.layout.wordstudy_main_activity;
                }
                break;
            }
            case 959702664: {
                if(tag.equals("layout/core_base_ui_toobar_0")) {
                    return R.layout.core_base_ui_toobar;
                }
                break;
            }
            case 1003450532: {
                if(tag.equals("layout/mainpage_personaldata_window_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_personaldata_window;
                }
                break;
            }
            case 1006738585: {
                if(tag.equals("layout/wordstudy_study_activity_item_0")) {
                    return com.sz.synstudy.junior.english.R.layout.wordstudy_study_activity_item;
                }
                break;
            }
            case 1020110360: {
                if(tag.equals("layout/oraltrain_main_activity_toolbar_0")) {
                    return com.sz.synstudy.junior.english.R.layout.oraltrain_main_activity_toolbar;
                }
                break;
            }
            case 1052773576: {
                if(tag.equals("layout/mainpage_catalogue_activity_group_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_catalogue_activity_group;
                }
                break;
            }
            case 1068403317: {
                if(tag.equals("layout/mainpage_personsettings_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_personsettings_activity;
                }
                break;
            }
            case 1078518466: {
                if(tag.equals("layout/core_webview_fragment_0")) {
                    return R.layout.core_webview_fragment;
                }
                break;
            }
            case 1185900069: {
                if(tag.equals("layout/oraltrain_result_base_answer_0")) {
                    return R.layout.oraltrain_result_base_answer;
                }
                break;
            }
            case 1192906888: {
                if(tag.equals("layout/mainpage_catalogue_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_catalogue_activity;
                }
                break;
            }
            case 1232248588: {
                if(tag.equals("layout/core_base_dialog_0")) {
                    return R.layout.core_base_dialog;
                }
                break;
            }
            // The top and bottom follow-result items, labelled 1237363628 and 1720587638, are
            // separate tags. getDataBinder turns their ids into
            // WordstudyFollowreslutActivityItemTopBinding and
            // WordstudyFollowreslutActivityItemBottomBinding respectively.
            case 1237363628: {
                if(tag.equals("layout/wordstudy_followreslut_activity_item_top_0")) {
                    return com.sz.synstudy.junior.english.R.layout.wordstudy_followreslut_activity_item_top;
                }
                break;
            }
            case 1261762521: {
                if(tag.equals("layout/oraltrain_result_askformation_content_item_0")) {
                    return com.sz.synstudy.junior.english.R.layout.oraltrain_result_askformation_content_item;
                }
                break;
            }
            case 1272366097: {
                if(tag.equals("layout/mainpage_main_fragment_person_sharewindow_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_main_fragment_person_sharewindow;
                }
                break;
            }
            case 1336153301: {
                if(tag.equals("layout/elecbook_dictationresult_bar_0")) {
                    return com.sz.synstudy.junior.english.R.layout.elecbook_dictationresult_bar;
                }
                break;
            }
            case 1338956275: {
                if(tag.equals("layout/lessonstudy_readsentence_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.lessonstudy_readsentence_activity;
                }
                break;
            }
            case 1514487147: {
                if(tag.equals("layout/lessonstudy_readtext_activity_item_0")) {
                    return com.sz.synstudy.junior.english.R.layout.lessonstudy_readtext_activity_item;
                }
                break;
            }
            case 1541066007: {
                if(tag.equals("layout/mainpage_personhelp_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_personhelp_activity;
                }
                break;
            }
            case 1548228232: {
                if(tag.equals("layout/mainpage_login_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_login_activity;
                }
                break;
            }
            case 1551809331: {
                if(tag.equals("layout/mainpage_main_fragment_menu_top_item_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_main_fragment_menu_top_item;
                }
                break;
            }
            case 1592846302: {
                if(tag.equals("layout/wordstudy_followreslut_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.wordstudy_followreslut_activity;
                }
                break;
            }
            case 1620178776: {
                if(tag.equals("layout/oraltrain_result_imitate_item_0")) {
                    return com.sz.synstudy.junior.english.R.layout.oraltrain_result_imitate_item;
                }
                break;
            }
            case 1646029858: {
                if(tag.equals("layout/elecbook_catalogue_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.elecbook_catalogue_activity;
                }
                break;
            }
            case 1720587638: {
                if(tag.equals("layout/wordstudy_followreslut_activity_item_bottom_0")) {
                    return com.sz.synstudy.junior.english.R.layout.wordstudy_followreslut_activity_item_bottom;
                }
                break;
            }
            case 1765086665: {
                if(tag.equals("layout/lessonstudy_public_toolbar_0")) {
                    return com.sz.synstudy.junior.english.R.layout.lessonstudy_public_toolbar;
                }
                break;
            }
            case 1774973003: {
                if(tag.equals("layout/core_function_update_fragment_0")) {
                    return R.layout.core_function_update_fragment;
                }
                break;
            }
            case 1790018314: {
                if(tag.equals("layout/elecbook_catalogue_toolbar_0")) {
                    return com.sz.synstudy.junior.english.R.layout.elecbook_catalogue_toolbar;
                }
                break;
            }
            case 1887485865: {
                if(tag.equals("layout/wordstudy_follow_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.wordstudy_follow_activity;
                }
                break;
            }
            case 1999592057: {
                if(tag.equals("layout/oraltrain_result_fragment_0")) {
                    return com.sz.synstudy.junior.english.R.layout.oraltrain_result_fragment;
                }
                break;
            }
            case 2010771758: {
                if(tag.equals("layout/synclisten_main_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.synclisten_main_activity;
                }
                break;
            }
            case 2012652124: {
                if(tag.equals("layout/core_base_dialogfragment_0")) {
                    return R.layout.core_base_dialogfragment;
                }
                break;
            }
            case 2025503094: {
                if(tag.equals("layout/lessonstudy_read_toolbar_0")) {
                    return com.sz.synstudy.junior.english.R.layout.lessonstudy_read_toolbar;
                }
                break;
            }
            // elecbook_main_fragment returns an id from the imported R class, while every other
            // elecbook tag returns one from the fully qualified class. This matches how
            // getDataBinder labels the same layouts.
            case 2028973371: {
                if(tag.equals("layout/elecbook_main_fragment_0")) {
                    return R.layout.elecbook_main_fragment;
                }
                break;
            }
            case 2035647049: {
                if(tag.equals("layout/mainpage_loginaccount_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_loginaccount_activity;
                }
                break;
            }
            case 2036991082: {
                if(tag.equals("layout/core_base_activity_bar_fragment_0")) {
                    return R.layout.core_base_activity_bar_fragment;
                }
                break;
            }
            case 2114587590: {
                if(tag.equals("layout/synclisten_main_activity_item_0")) {
                    return com.sz.synstudy.junior.english.R.layout.synclisten_main_activity_item;
                }
                break;
            }
            case 2124029538: {
                if(tag.equals("layout/wordstudy_main_fragment_0")) {
                    return R.layout.wordstudy_main_fragment;
                }
                break;
            }
            // This is the highest label. The labels rise steadily from -2098073800 at the top to
            // here, but a switch does not depend on the order of its cases, so a new tag can go
            // anywhere as long as its label is distinct.
            case 2135686696: {
                if(tag.equals("layout/mainpage_loginphone_activity_0")) {
                    return com.sz.synstudy.junior.english.R.layout.mainpage_loginphone_activity;
                }
                break;
            }
        }
        // The single exit for every miss: no case for the hash, or a hash match whose text
        // differed. Android never uses 0 as a valid resource id, so callers can treat it as "not
        // found", and getDataBinder maps it to null.
        return 0;
    }
    /**
     * Maps a numeric binding-field id to its name by indexing the InnerBrLookup table. The table
     * holds one entry, so id 0 gives "_all" and every other id gives null.
     */
    String convertBrIdToString(int id) {
        // Guards the array access: a negative id, or one at or past the table length, would throw
        // ArrayIndexOutOfBoundsException, so both return null instead. With a length of 1, the
        // first ids rejected are -1 below and 1 above.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // Reached only when 0 <= id < sKeys.length, which with the current table means id 0,
        // returning "_all".
        return InnerBrLookup.sKeys[id];
    }
    /**
     * Holds the id-to-name table. As a static nested class it is initialised when sKeys is first
     * read, which is the first convertBrIdToString call, since its bounds check reads
     * sKeys.length.
     */
    private static class InnerBrLookup {
        /**
         * The array index is the binding-field id and the element is its name, with "_all" at
         * position 0. The bounds check reads sKeys.length, so a name appended here becomes
         * reachable by the next index with no other change.
         */
        static String[] sKeys = new String[] {
            "_all"};
    }
}
