/*
 * Drives bookmark backup through the backup menu in the main screen's drawer. One test makes a
 * code from stored bookmarks, wipes the store to act as a new install, types the code back with
 * spaces around it, and checks that the bookmarks return. The other test checks the toasts for no
 * bookmarks, a wrong code and a blank code. Bookmarks are created with BookmarkFragmentTest
 * helpers and read straight from BookmarkManager.
 */
package jp.co.tortanor.honlove.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import jp.co.tortanor.honlove.app.AppTestSupport;
import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.fragments.BookmarkFragmentTest;
import jp.co.tortanor.honlove.app.managers.BookmarkManager;

@RunWith(RobolectricTestRunner.class)
public class BackupMigrateActivityTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    /**
     * Goods ids in the order the store returns them. Use only once bookmarks exist, since an empty
     * store gives null here.
     */
    private static List<String> bookmarkIds() {
        return BookmarkManager.getBookmarks().stream().map(p -> p.getGoodsId()).collect(Collectors.toList());
    }

    /** The main screen's drawer entry opens the backup menu. */
    private static BackupMenuActivity backupMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // Runs the menu item's action as a tap would, without opening the drawer.
        drawer.getMenu().performIdentifierAction(R.id.navigation_menu_backup, 0);
        return AppTestSupport.next(main, BackupMenuActivity.class);
    }

    /** Backup menu, migrate choice, the code typed and sent. */
    private static BackupMigrateActivity typeCode(String code) {
        BackupMenuActivity menu = backupMenu();
        // The explicit View type argument lets performClick be called on the awaited result.
        AppTestSupport.<View>await(() -> menu.findViewById(R.id.backup_menu_button_migrate)).performClick();
        BackupMigrateActivity migrate = AppTestSupport.next(menu, BackupMigrateActivity.class);
        EditText edit = AppTestSupport.await(() -> migrate.findViewById(R.id.edit_code));
        // The text goes in untrimmed, so the tests can check how the screen handles surrounding
        // spaces.
        edit.setText(code);
        migrate.findViewById(R.id.backup_migrate_button).performClick();
        // Returned without waiting, so each caller waits for the toast or dialog the send
        // produces.
        return migrate;
    }

    @Test
    public void codeMadeOnOneInstallBringsTheBookmarksBackOnAnother() {
        // Two bookmarks, so the restored list can be checked for both ids and their order.
        BookmarkFragmentTest.bookmark("10000001");
        BookmarkFragmentTest.bookmark("10000002");

        BackupMenuActivity menu = backupMenu();
        AppTestSupport.<View>await(() -> menu.findViewById(R.id.backup_menu_button_generate)).performClick();
        BackupGenerateActivity generate = AppTestSupport.next(menu, BackupGenerateActivity.class);
        TextView codeText = AppTestSupport.await(() -> generate.findViewById(R.id.backup_generate_code));
        // The button copies the code to the clipboard, which is read back as the code to migrate.
        generate.findViewById(R.id.backup_generate_button).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        String code = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // Exactly eight digits. The shown label must end with the same code, so the label and the
        // clipboard agree.
        assertTrue(code.matches("\\d{8}"));
        assertTrue(codeText.getText().toString().endsWith(code));

        // A new install starts with an empty store.
        Realm.deleteRealm(new RealmConfiguration.Builder().name("honlove_default.realm").build());
        // An empty store gives null, not an empty list.
        assertNull(BookmarkManager.getBookmarks());

        // Spaces on both sides check that the code is still accepted with them.
        BackupMigrateActivity migrate = typeCode(" " + code + " ");
        AlertDialog dialog = BookmarkFragmentTest.shownAlert();
        // The ids are checked while the dialog is still open, so the store holds them before the
        // user confirms.
        assertEquals(List.of("10000001", "10000002"), bookmarkIds());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainActivity main = AppTestSupport.next(migrate, MainActivity.class);
        RecyclerView list = BookmarkFragmentTest.tab(main).findViewById(android.R.id.list);
        BookmarkFragmentTest.rows(main);
        // Counts the laid-out rows: two, one for each restored bookmark.
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void noBookmarksOrAWrongCodeShowTheErrorAndKeepTheBookmarks() {
        BackupMenuActivity menu = backupMenu();
        AppTestSupport.<View>await(() -> menu.findViewById(R.id.backup_menu_button_generate)).performClick();
        // With no bookmarks, generating only shows a toast. The next line confirms that no screen
        // opened.
        AppTestSupport.await(() -> menu.getString(R.string.toast_bookmark_empty).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(menu).getNextStartedActivity());

        BookmarkFragmentTest.bookmark("10000003");

        // Nine characters ending in a letter, so not a valid code.
        typeCode("99999999x");
        AppTestSupport.await(() -> "移行コードが正しくないか、使用済みです".equals(ShadowToast.getTextOfLatestToast()));
        // Blank input gets its own message, different from the wrong-code one.
        typeCode("  ");
        AppTestSupport.await(() -> "移行コードを入力してください".equals(ShadowToast.getTextOfLatestToast()));
        // Neither failed attempt changed the stored bookmark.
        assertEquals(List.of("10000003"), bookmarkIds());
    }
}
