/*
 * Connects inflated layout views to their data-binding classes and translates between layout ids,
 * view tags and binding variable names. getDataBinder takes a layout resource id, maps it through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small internal code, checks that the root view's tag names the
 * same layout, and builds the matching binding object. getLayoutId works the other way, turning a
 * tag string back into a layout resource id through InnerLayoutIdLookup, while convertBrIdToString
 * turns a numeric binding variable id into its name through InnerBrLookup. collectDependencies
 * hands over one further mapper, which covers layouts and ids this class does not. The three
 * tables and the switch in getDataBinder must list the same layouts with the same tag strings, or
 * the lookups stop agreeing.
 */
package jp.co.tortanor.honlove.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.tortanor.honlove.app.databinding.ActivityArticleBindingImpl;
import jp.co.tortanor.honlove.app.databinding.ActivityProductOrderBindingImpl;
import jp.co.tortanor.honlove.app.databinding.ActivityProductOrderCompleteBindingImpl;
import jp.co.tortanor.honlove.app.databinding.FragmentProductBindingImpl;
import jp.co.tortanor.honlove.app.databinding.FragmentProductOrderBindingImpl;
import jp.co.tortanor.honlove.app.databinding.FragmentProductOrderCompleteBindingImpl;
import jp.co.tortanor.honlove.app.databinding.FragmentProductOrderConfirmDialogBindingImpl;
import jp.co.tortanor.honlove.app.databinding.FragmentProductStockGuideDialogBindingImpl;
import jp.co.tortanor.honlove.app.databinding.ListItemArticleNormalBindingImpl;
import jp.co.tortanor.honlove.app.databinding.ListItemArticlePickUpBindingImpl;
import jp.co.tortanor.honlove.app.databinding.ListItemArticleRankingBindingImpl;
import jp.co.tortanor.honlove.app.databinding.ListItemArticleRankingCategoryLogoBindingImpl;
import jp.co.tortanor.honlove.app.databinding.ListItemArticleRankingCategoryNormalBindingImpl;
import jp.co.tortanor.honlove.app.databinding.ListItemArticleRankingCategorySectionBindingImpl;
import jp.co.tortanor.honlove.app.databinding.ListItemBookmarkThumbnailBindingImpl;
import jp.co.tortanor.honlove.app.databinding.ListItemBookmarkThumbnailSelectableBindingImpl;
import jp.co.tortanor.honlove.app.databinding.ListItemBookmarkTitleBindingImpl;
import jp.co.tortanor.honlove.app.databinding.ListItemBookmarkTitleSelectableBindingImpl;
import jp.co.tortanor.honlove.app.databinding.ListItemDeleteFooterBindingImpl;
import jp.co.tortanor.honlove.app.databinding.ListItemDeleteHeaderBindingImpl;
import jp.co.tortanor.honlove.app.databinding.ListItemDeleteNormalBindingImpl;
import jp.co.tortanor.honlove.app.databinding.ListItemFavoriteShopEmptyBindingImpl;
import jp.co.tortanor.honlove.app.databinding.ListItemFavoriteShopFooterBindingImpl;
import jp.co.tortanor.honlove.app.databinding.ListItemFavoriteShopNormalBindingImpl;
import jp.co.tortanor.honlove.app.databinding.ListItemProductBindingImpl;
import jp.co.tortanor.honlove.app.databinding.ListItemShopBindingImpl;
import jp.co.tortanor.honlove.app.databinding.ListItemShopCheckBoxBindingImpl;
import jp.co.tortanor.honlove.app.databinding.ListItemShopSimpleBindingImpl;
import jp.co.tortanor.honlove.app.databinding.TabMainBindingImpl;
import jp.co.tortanor.honlove.app.databinding.TabProductSearchOptionBindingImpl;
import jp.co.tortanor.honlove.app.databinding.ViewBookmarkSelectStateBindingImpl;
import jp.co.tortanor.honlove.app.databinding.ViewListItemArticleDetailBindingImpl;
import jp.co.tortanor.honlove.app.databinding.ViewProductStockShopBindingImpl;
import jp.co.tortanor.honlove.app.databinding.ViewProductSummaryBindingImpl;
import jp.co.tortanor.honlove.app.databinding.ViewShopSummaryBindingImpl;

/**
 * Holds no instance state: every table is static and filled once at class initialisation, so any
 * number of instances behave identically and can be shared across threads after that point.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes run from 1 to 35 with no gaps or repeats; 0 is deliberately left unused because
   * SparseIntArray.get reports a missing key as 0, which getDataBinder reads as "layout not
   * handled here".
   */
  private static final int LAYOUT_ACTIVITYARTICLE = 1;

  private static final int LAYOUT_ACTIVITYPRODUCTORDER = 2;

  private static final int LAYOUT_ACTIVITYPRODUCTORDERCOMPLETE = 3;

  private static final int LAYOUT_FRAGMENTPRODUCT = 4;

  private static final int LAYOUT_FRAGMENTPRODUCTORDER = 5;

  private static final int LAYOUT_FRAGMENTPRODUCTORDERCOMPLETE = 6;

  private static final int LAYOUT_FRAGMENTPRODUCTORDERCONFIRMDIALOG = 7;

  private static final int LAYOUT_FRAGMENTPRODUCTSTOCKGUIDEDIALOG = 8;

  private static final int LAYOUT_LISTITEMARTICLENORMAL = 9;

  private static final int LAYOUT_LISTITEMARTICLEPICKUP = 10;

  private static final int LAYOUT_LISTITEMARTICLERANKING = 11;

  private static final int LAYOUT_LISTITEMARTICLERANKINGCATEGORYLOGO = 12;

  private static final int LAYOUT_LISTITEMARTICLERANKINGCATEGORYNORMAL = 13;

  private static final int LAYOUT_LISTITEMARTICLERANKINGCATEGORYSECTION = 14;

  private static final int LAYOUT_LISTITEMBOOKMARKTHUMBNAIL = 15;

  private static final int LAYOUT_LISTITEMBOOKMARKTHUMBNAILSELECTABLE = 16;

  private static final int LAYOUT_LISTITEMBOOKMARKTITLE = 17;

  private static final int LAYOUT_LISTITEMBOOKMARKTITLESELECTABLE = 18;

  private static final int LAYOUT_LISTITEMDELETEFOOTER = 19;

  private static final int LAYOUT_LISTITEMDELETEHEADER = 20;

  private static final int LAYOUT_LISTITEMDELETENORMAL = 21;

  private static final int LAYOUT_LISTITEMFAVORITESHOPEMPTY = 22;

  private static final int LAYOUT_LISTITEMFAVORITESHOPFOOTER = 23;

  private static final int LAYOUT_LISTITEMFAVORITESHOPNORMAL = 24;

  private static final int LAYOUT_LISTITEMPRODUCT = 25;

  private static final int LAYOUT_LISTITEMSHOP = 26;

  private static final int LAYOUT_LISTITEMSHOPCHECKBOX = 27;

  private static final int LAYOUT_LISTITEMSHOPSIMPLE = 28;

  private static final int LAYOUT_TABMAIN = 29;

  private static final int LAYOUT_TABPRODUCTSEARCHOPTION = 30;

  private static final int LAYOUT_VIEWBOOKMARKSELECTSTATE = 31;

  private static final int LAYOUT_VIEWLISTITEMARTICLEDETAIL = 32;

  private static final int LAYOUT_VIEWPRODUCTSTOCKSHOP = 33;

  private static final int LAYOUT_VIEWPRODUCTSUMMARY = 34;

  /**
   * The highest code, 35, equals the number of layouts, which is also the initial capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWSHOPSUMMARY = 35;

  /**
   * Maps layout resource ids to the internal codes above; the capacity of 35 matches the entries
   * put in the static block, and the array still grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Runs once when the class is first used, so the table is complete before any getDataBinder
    // call; adding a layout means a put here, a new internal code, a case in the switch below and
    // a tag entry in InnerLayoutIdLookup, all kept in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article, LAYOUT_ACTIVITYARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_order, LAYOUT_ACTIVITYPRODUCTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_order_complete, LAYOUT_ACTIVITYPRODUCTORDERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_order, LAYOUT_FRAGMENTPRODUCTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_order_complete, LAYOUT_FRAGMENTPRODUCTORDERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_order_confirm_dialog, LAYOUT_FRAGMENTPRODUCTORDERCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_stock_guide_dialog, LAYOUT_FRAGMENTPRODUCTSTOCKGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_article_normal, LAYOUT_LISTITEMARTICLENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_article_pick_up, LAYOUT_LISTITEMARTICLEPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_article_ranking, LAYOUT_LISTITEMARTICLERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_article_ranking_category_logo, LAYOUT_LISTITEMARTICLERANKINGCATEGORYLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_article_ranking_category_normal, LAYOUT_LISTITEMARTICLERANKINGCATEGORYNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_article_ranking_category_section, LAYOUT_LISTITEMARTICLERANKINGCATEGORYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bookmark_thumbnail, LAYOUT_LISTITEMBOOKMARKTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bookmark_thumbnail_selectable, LAYOUT_LISTITEMBOOKMARKTHUMBNAILSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bookmark_title, LAYOUT_LISTITEMBOOKMARKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bookmark_title_selectable, LAYOUT_LISTITEMBOOKMARKTITLESELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_delete_footer, LAYOUT_LISTITEMDELETEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_delete_header, LAYOUT_LISTITEMDELETEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_delete_normal, LAYOUT_LISTITEMDELETENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_favorite_shop_empty, LAYOUT_LISTITEMFAVORITESHOPEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_favorite_shop_footer, LAYOUT_LISTITEMFAVORITESHOPFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_favorite_shop_normal, LAYOUT_LISTITEMFAVORITESHOPNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product, LAYOUT_LISTITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_shop, LAYOUT_LISTITEMSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_shop_check_box, LAYOUT_LISTITEMSHOPCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_shop_simple, LAYOUT_LISTITEMSHOPSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_main, LAYOUT_TABMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_product_search_option, LAYOUT_TABPRODUCTSEARCHOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bookmark_select_state, LAYOUT_VIEWBOOKMARKSELECTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_item_article_detail, LAYOUT_VIEWLISTITEMARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_stock_shop, LAYOUT_VIEWPRODUCTSTOCKSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_summary, LAYOUT_VIEWPRODUCTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shop_summary, LAYOUT_VIEWSHOPSUMMARY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table yields the default 0, which fails the check below and ends
    // at return null; for example an id from another module's layout is not an error here, just
    // not this mapper's to handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is recognised, so unknown layouts never require a
      // tag; a recognised layout whose root view has no tag throws instead of returning null,
      // because the view cannot be matched to a binding at all.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases use the fixed internal codes, so the switch does not depend on the numeric
      // values the resource ids happen to receive.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARTICLE: {
          // Only the exact tag string is accepted; calling equals on the literal also copes with a
          // tag that is not a String, which simply fails the comparison. A view tagged
          // "layout/activity_article_1" with the activity_article id reaches the throw below, and
          // the message includes the tag received.
          if("layout/activity_article_0".equals(tag)) {
            return new ActivityArticleBindingImpl(component, view);
          }
          // Recognised layout plus wrong tag means the view was inflated from something other than
          // what the caller claims, so this throws rather than returning a binding built on the
          // wrong view tree.
          throw new IllegalArgumentException("The tag for activity_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTORDER: {
          if("layout/activity_product_order_0".equals(tag)) {
            return new ActivityProductOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTORDERCOMPLETE: {
          if("layout/activity_product_order_complete_0".equals(tag)) {
            return new ActivityProductOrderCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_order_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCT: {
          if("layout/fragment_product_0".equals(tag)) {
            return new FragmentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTORDER: {
          if("layout/fragment_product_order_0".equals(tag)) {
            return new FragmentProductOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTORDERCOMPLETE: {
          if("layout/fragment_product_order_complete_0".equals(tag)) {
            return new FragmentProductOrderCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_order_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTORDERCONFIRMDIALOG: {
          if("layout/fragment_product_order_confirm_dialog_0".equals(tag)) {
            return new FragmentProductOrderConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_order_confirm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTSTOCKGUIDEDIALOG: {
          if("layout/fragment_product_stock_guide_dialog_0".equals(tag)) {
            return new FragmentProductStockGuideDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_stock_guide_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTICLENORMAL: {
          if("layout/list_item_article_normal_0".equals(tag)) {
            return new ListItemArticleNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_article_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTICLEPICKUP: {
          if("layout/list_item_article_pick_up_0".equals(tag)) {
            return new ListItemArticlePickUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_article_pick_up is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTICLERANKING: {
          if("layout/list_item_article_ranking_0".equals(tag)) {
            return new ListItemArticleRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_article_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTICLERANKINGCATEGORYLOGO: {
          if("layout/list_item_article_ranking_category_logo_0".equals(tag)) {
            return new ListItemArticleRankingCategoryLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_article_ranking_category_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTICLERANKINGCATEGORYNORMAL: {
          if("layout/list_item_article_ranking_category_normal_0".equals(tag)) {
            return new ListItemArticleRankingCategoryNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_article_ranking_category_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTICLERANKINGCATEGORYSECTION: {
          if("layout/list_item_article_ranking_category_section_0".equals(tag)) {
            return new ListItemArticleRankingCategorySectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_article_ranking_category_section is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBOOKMARKTHUMBNAIL: {
          if("layout/list_item_bookmark_thumbnail_0".equals(tag)) {
            return new ListItemBookmarkThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bookmark_thumbnail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBOOKMARKTHUMBNAILSELECTABLE: {
          if("layout/list_item_bookmark_thumbnail_selectable_0".equals(tag)) {
            return new ListItemBookmarkThumbnailSelectableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bookmark_thumbnail_selectable is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBOOKMARKTITLE: {
          if("layout/list_item_bookmark_title_0".equals(tag)) {
            return new ListItemBookmarkTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bookmark_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBOOKMARKTITLESELECTABLE: {
          if("layout/list_item_bookmark_title_selectable_0".equals(tag)) {
            return new ListItemBookmarkTitleSelectableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bookmark_title_selectable is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDELETEFOOTER: {
          if("layout/list_item_delete_footer_0".equals(tag)) {
            return new ListItemDeleteFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_delete_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDELETEHEADER: {
          if("layout/list_item_delete_header_0".equals(tag)) {
            return new ListItemDeleteHeaderBindingImpl(component, view);
          }
          // The three list_item_delete layouts (footer, header, normal) are handled separately
          // with separate tags, even though they share a prefix; a tag for one never builds the
          // binding of another.
          throw new IllegalArgumentException("The tag for list_item_delete_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDELETENORMAL: {
          if("layout/list_item_delete_normal_0".equals(tag)) {
            return new ListItemDeleteNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_delete_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFAVORITESHOPEMPTY: {
          if("layout/list_item_favorite_shop_empty_0".equals(tag)) {
            return new ListItemFavoriteShopEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_favorite_shop_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFAVORITESHOPFOOTER: {
          if("layout/list_item_favorite_shop_footer_0".equals(tag)) {
            return new ListItemFavoriteShopFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_favorite_shop_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFAVORITESHOPNORMAL: {
          if("layout/list_item_favorite_shop_normal_0".equals(tag)) {
            return new ListItemFavoriteShopNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_favorite_shop_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPRODUCT: {
          if("layout/list_item_product_0".equals(tag)) {
            return new ListItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHOP: {
          if("layout/list_item_shop_0".equals(tag)) {
            return new ListItemShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHOPCHECKBOX: {
          if("layout/list_item_shop_check_box_0".equals(tag)) {
            return new ListItemShopCheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shop_check_box is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHOPSIMPLE: {
          if("layout/list_item_shop_simple_0".equals(tag)) {
            return new ListItemShopSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shop_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_TABMAIN: {
          if("layout/tab_main_0".equals(tag)) {
            return new TabMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TABPRODUCTSEARCHOPTION: {
          if("layout/tab_product_search_option_0".equals(tag)) {
            return new TabProductSearchOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_product_search_option is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOOKMARKSELECTSTATE: {
          if("layout/view_bookmark_select_state_0".equals(tag)) {
            return new ViewBookmarkSelectStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bookmark_select_state is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTITEMARTICLEDETAIL: {
          if("layout/view_list_item_article_detail_0".equals(tag)) {
            return new ViewListItemArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list_item_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTSTOCKSHOP: {
          if("layout/view_product_stock_shop_0".equals(tag)) {
            return new ViewProductStockShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_stock_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTSUMMARY: {
          if("layout/view_product_summary_0".equals(tag)) {
            return new ViewProductSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_summary is invalid. Received: " + tag);
        }
        // Last case; the switch has no default, so a code in the table without a case would fall
        // out of the switch and reach return null rather than throw.
        case  LAYOUT_VIEWSHOPSUMMARY: {
          if("layout/view_shop_summary_0".equals(tag)) {
            return new ViewShopSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shop_summary is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no internal code, since every recognised code either
    // returns a binding or throws; null tells the caller to look elsewhere.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; a recognised layout with an untagged first view
      // still throws, even though the empty switch would give null anyway.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No cases: whatever the tag, control leaves the switch and reaches return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value used for an unknown tag, so callers test one sentinel;
    // 0 is never a valid resource id, so it cannot clash with a real layout.
    if (tag == null) {
      return 0;
    }
    // The null check guards the unboxing: "layout/tab_main_0" gives R.layout.tab_main, while
    // "layout/tab_main_1" is absent, gets null and becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id with no entry, and that null is returned unchanged; for
    // example 5 gives "orderId" while 11 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added; returning the base adapters mapper lets
    // lookups that fall outside this class's tables be tried there.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the numeric binding variable ids 0 to 10, read only by convertBrIdToString;
   * as a nested class it is initialised the first time sKeys is touched, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 11 matches the eleven entries; id 0 maps to "_all", the id data binding uses for a
     * change to every property, and the remaining ids follow in alphabetical order of name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "article");
      sKeys.put(2, "articleCategory");
      sKeys.put(3, "articleRankingCategory");
      sKeys.put(4, "isTelContactRequired");
      sKeys.put(5, "orderId");
      sKeys.put(6, "orderUser");
      sKeys.put(7, "pointcard");
      sKeys.put(8, "product");
      sKeys.put(9, "shop");
      sKeys.put(10, "userInformationSaved");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder, from tag string to layout resource id; being a
   * nested class, its map is built only when getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 35 the HashMap rounds its table up to 64 buckets with a resize
     * threshold of 64 × 0.75 = 48, so the 35 entries below fit without any rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key must be character for character the literal compared in the matching case of
      // getDataBinder, including the "_0" suffix; if one side changes alone, getLayoutId returns
      // an id whose tag getDataBinder then rejects.
      sKeys.put("layout/activity_article_0", R.layout.activity_article);
      sKeys.put("layout/activity_product_order_0", R.layout.activity_product_order);
      sKeys.put("layout/activity_product_order_complete_0", R.layout.activity_product_order_complete);
      sKeys.put("layout/fragment_product_0", R.layout.fragment_product);
      sKeys.put("layout/fragment_product_order_0", R.layout.fragment_product_order);
      sKeys.put("layout/fragment_product_order_complete_0", R.layout.fragment_product_order_complete);
      sKeys.put("layout/fragment_product_order_confirm_dialog_0", R.layout.fragment_product_order_confirm_dialog);
      sKeys.put("layout/fragment_product_stock_guide_dialog_0", R.layout.fragment_product_stock_guide_dialog);
      sKeys.put("layout/list_item_article_normal_0", R.layout.list_item_article_normal);
      sKeys.put("layout/list_item_article_pick_up_0", R.layout.list_item_article_pick_up);
      sKeys.put("layout/list_item_article_ranking_0", R.layout.list_item_article_ranking);
      sKeys.put("layout/list_item_article_ranking_category_logo_0", R.layout.list_item_article_ranking_category_logo);
      sKeys.put("layout/list_item_article_ranking_category_normal_0", R.layout.list_item_article_ranking_category_normal);
      sKeys.put("layout/list_item_article_ranking_category_section_0", R.layout.list_item_article_ranking_category_section);
      sKeys.put("layout/list_item_bookmark_thumbnail_0", R.layout.list_item_bookmark_thumbnail);
      sKeys.put("layout/list_item_bookmark_thumbnail_selectable_0", R.layout.list_item_bookmark_thumbnail_selectable);
      sKeys.put("layout/list_item_bookmark_title_0", R.layout.list_item_bookmark_title);
      sKeys.put("layout/list_item_bookmark_title_selectable_0", R.layout.list_item_bookmark_title_selectable);
      sKeys.put("layout/list_item_delete_footer_0", R.layout.list_item_delete_footer);
      sKeys.put("layout/list_item_delete_header_0", R.layout.list_item_delete_header);
      sKeys.put("layout/list_item_delete_normal_0", R.layout.list_item_delete_normal);
      sKeys.put("layout/list_item_favorite_shop_empty_0", R.layout.list_item_favorite_shop_empty);
      sKeys.put("layout/list_item_favorite_shop_footer_0", R.layout.list_item_favorite_shop_footer);
      sKeys.put("layout/list_item_favorite_shop_normal_0", R.layout.list_item_favorite_shop_normal);
      sKeys.put("layout/list_item_product_0", R.layout.list_item_product);
      sKeys.put("layout/list_item_shop_0", R.layout.list_item_shop);
      sKeys.put("layout/list_item_shop_check_box_0", R.layout.list_item_shop_check_box);
      sKeys.put("layout/list_item_shop_simple_0", R.layout.list_item_shop_simple);
      sKeys.put("layout/tab_main_0", R.layout.tab_main);
      sKeys.put("layout/tab_product_search_option_0", R.layout.tab_product_search_option);
      sKeys.put("layout/view_bookmark_select_state_0", R.layout.view_bookmark_select_state);
      sKeys.put("layout/view_list_item_article_detail_0", R.layout.view_list_item_article_detail);
      sKeys.put("layout/view_product_stock_shop_0", R.layout.view_product_stock_shop);
      sKeys.put("layout/view_product_summary_0", R.layout.view_product_summary);
      // Final entry; the map holds exactly one key per layout in INTERNAL_LAYOUT_ID_LOOKUP, 35 in
      // all, so each recognised layout id has a tag that maps back to it.
      sKeys.put("layout/view_shop_summary_0", R.layout.view_shop_summary);
    }
  }
}
