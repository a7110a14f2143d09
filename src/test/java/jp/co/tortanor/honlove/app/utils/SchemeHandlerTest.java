/*
 * Feeds URLs to SchemeHandler and checks the type getSchemeType returns and the value its matching
 * getter extracts. Shop product links on http or https are recognised by an isbn or jan query
 * value or by a /shop/g/g path. Links in the honloveapp scheme are sorted into link, action and
 * login families. Other shop pages, other hosts, unknown families and blank input give
 * SCHEME_TYPE_NONE.
 */
package jp.co.tortanor.honlove.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SchemeHandlerTest {

    @Test
    public void productLinksOnEitherHostGiveTheirTypeAndCode() {
        // The isbn value ends at the next &, so ref=app is not part of the code.
        String isbn = "https://www.bookshop.example/shop/affiliate/itemlist.aspx?isbn=9784000000017&ref=app";
        assertEquals(SchemeHandler.SCHEME_TYPE_PRODUCT_DETAIL_CATEGORY_ISBN, SchemeHandler.getSchemeType(isbn));
        assertEquals("9784000000017", SchemeHandler.getCategoryCode(isbn));

        String jan = "http://www.bookshop.example/shop/affiliate/itemlist.aspx?jan=4910000000011";
        assertEquals(SchemeHandler.SCHEME_TYPE_PRODUCT_DETAIL_CATEGORY_JAN, SchemeHandler.getSchemeType(jan));
        assertEquals("4910000000011", SchemeHandler.getCategoryCode(jan));

        // Surrounding spaces are tolerated, and the code is the part after /g/g without the
        // trailing slash: 12345.
        String goods = " http://www.bookshop.example/shop/g/g12345/ ";
        assertEquals(SchemeHandler.SCHEME_TYPE_PRODUCT_DETAIL_CATEGORY_GOODS, SchemeHandler.getSchemeType(goods));
        assertEquals("12345", SchemeHandler.getCategoryCode(goods));

        // Other pages of the shop and of other hosts are plain links.
        assertEquals(SchemeHandler.SCHEME_TYPE_NONE, SchemeHandler.getSchemeType("https://www.bookshop.example/shop/top"));
        assertEquals(SchemeHandler.SCHEME_TYPE_NONE, SchemeHandler.getSchemeType("https://www.app.example/informations/faq"));
        // An app-scheme link carries no category code, so the result is null.
        assertNull(SchemeHandler.getCategoryCode("honloveapp://link/modal/https://www.app.example/"));
    }

    @Test
    public void appSchemeLinksGiveTheirFamilyAndParameter() {
        String modal = "honloveapp://link/modal/https://www.app.example/informations/news1";
        assertEquals(SchemeHandler.LINK_SCHEME_MODAL, SchemeHandler.getSchemeType(modal));
        // The parameter is everything after link/modal/, itself a full URL with its own slashes.
        assertEquals("https://www.app.example/informations/news1", SchemeHandler.getLinkParameterByPath(modal));

        String browser = "honloveapp://link/browser/https://www.app.example/campaign/1";
        assertEquals(SchemeHandler.LINK_SCHEME_BROWSER, SchemeHandler.getSchemeType(browser));
        assertEquals("https://www.app.example/campaign/1", SchemeHandler.getLinkParameterByPath(browser));

        String copy = "honloveapp://action/copy/ABC123";
        assertEquals(SchemeHandler.ACTION_SCHEME_COPY, SchemeHandler.getSchemeType(copy));
        assertEquals("ABC123", SchemeHandler.getCopyParameterByPath(copy));

        assertEquals(SchemeHandler.LOGIN_SCHEME_SKIP, SchemeHandler.getSchemeType("honloveapp://login/skip"));
        // An unknown link family and a blank string both give NONE rather than throwing.
        assertEquals(SchemeHandler.SCHEME_TYPE_NONE, SchemeHandler.getSchemeType("honloveapp://link/other/x"));
        assertEquals(SchemeHandler.SCHEME_TYPE_NONE, SchemeHandler.getSchemeType("  "));
    }
}
