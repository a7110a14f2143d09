/*
 * Tests two singletons reached through getInstance: the temporary favorite-shops list and the
 * temporary user-segment answers to PopinfoQuestion choices. Shop and question fixtures are built
 * unmanaged by small helpers. The favorites test checks ordering, deduplication, replacement,
 * removal and reading after dispose. The segments test loads stored selection maps against the
 * questions and changes selections, checking that single-answer and multi-answer questions behave
 * differently. It then checks that getAllSegments reports the chosen choice codes keyed by
 * question code. Each test uses the AppTestSupport rule.
 */
package jp.co.tortanor.honlove.app.managers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import io.realm.RealmList;
import jp.co.tortanor.honlove.app.AppTestSupport;
import jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion;
import jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice;
import jp.co.tortanor.honlove.app.entities.objects.Shop;

@RunWith(RobolectricTestRunner.class)
public class TemporaryManagersTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    private static Shop shop(int id) {
        Shop shop = new Shop();
        shop.setId(id);
        shop.setName("shop " + id);
        return shop;
    }

    /**
     * getFavoriteShops returns null once the last shop is removed, so null is mapped to an empty
     * list.
     */
    private static List<Integer> favoriteIds() {
        ArrayList<Shop> shops = TemporaryFavoriteShopsManager.getInstance().getFavoriteShops();
        return shops == null ? List.of() : shops.stream().map(Shop::getId).collect(Collectors.toList());
    }

    @Test
    public void favoriteShopsAreReplacedAddedOnceAndRemoved() {
        TemporaryFavoriteShopsManager favorites = TemporaryFavoriteShopsManager.getInstance();
        // The list is set to 3 and 1, then 2 is added and 1 is added again. The expected result 1,
        // 2, 3 shows it comes back ordered by id, not by insertion, with the duplicate ignored.
        favorites.setFavoriteShops(new ArrayList<>(List.of(shop(3), shop(1))));
        favorites.addFavoriteShop(shop(2));
        favorites.addFavoriteShop(shop(1));
        assertEquals(List.of(1, 2, 3), favoriteIds());

        // A second setFavoriteShops replaces the list rather than merging into it.
        favorites.setFavoriteShops(new ArrayList<>(List.of(shop(5))));
        assertEquals(List.of(5), favoriteIds());
        assertFalse(favorites.isFavoriteShop(1));
        favorites.removeFavoriteShop(5);
        // Removing the only shop gives null, not an empty list.
        assertNull(favorites.getFavoriteShops());

        // Detached copies stay readable after the manager lets its store go.
        favorites.addFavoriteShop(shop(7));
        ArrayList<Shop> kept = favorites.getFavoriteShops();
        favorites.dispose();
        assertEquals("shop 7", kept.get(0).getName());
    }

    /**
     * Choice ids are id * 10 + position + 1. So question 2's choices A and B get ids 21 and 22,
     * and question 1's choices C and D get 11 and 12.
     */
    private static PopinfoQuestion question(int id, String code, int choiceType, int sortOrder, String... choiceCodes) {
        PopinfoQuestion question = new PopinfoQuestion();
        question.setId(id);
        question.setPopinfoCode(code);
        question.setChoiceType(choiceType);
        question.setSortOrder(sortOrder);
        RealmList<PopinfoQuestionChoice> choices = new RealmList<>();
        for (int i = 0; i < choiceCodes.length; i++) {
            PopinfoQuestionChoice choice = new PopinfoQuestionChoice();
            choice.setId(id * 10 + i + 1);
            choice.setPopinfoCode(choiceCodes[i]);
            choices.add(choice);
        }
        question.setChoices(choices);
        return question;
    }

    private static ArrayList<PopinfoQuestion> questions() {
        // Question 2 allows one answer, question 1 several.
        return new ArrayList<>(List.of(question(2, "Q2", 1, 1, "A", "B"), question(1, "Q1", 2, 2, "C", "D")));
    }

    @Test
    public void segmentChoicesFollowTheQuestionTypeAndAreReplacedWithTheQuestions() {
        TemporaryUserSegmentSettingsManager settings = TemporaryUserSegmentSettingsManager.getInstance();
        ArrayList<HashMap<String, String>> stored = new ArrayList<>();
        // Each map selects a choice by its popinfo code with is_set 1. X matches no choice, and
        // loading it must not break the other selections.
        for (String code : List.of("A", "C", "X")) {
            stored.add(new HashMap<>(Map.of("value_id", code, "is_set", "1")));
        }
        settings.setQuestionsWithSelectedMaps(questions(), stored);
        // Questions come back in the order given, Q2 then Q1, which also matches their sortOrder.
        assertEquals(List.of("Q2", "Q1"), settings.getQuestions().stream()
                .map(PopinfoQuestion::getPopinfoCode).collect(Collectors.toList()));
        // 21 is A and 11 is C, so the stored codes were matched to choice ids.
        assertTrue(settings.isSelected(21));
        assertTrue(settings.isSelected(11));

        // On single-answer Q2, selecting 22 replaces 21. On multi-answer Q1, 12 joins 11, and
        // toggling 11 then leaves only D.
        settings.setSelected(22);
        settings.setSelected(12);
        settings.toggleSelection(11);
        HashMap<String, String[]> segments = settings.getAllSegments();
        assertArrayEquals(new String[]{"B"}, segments.get("Q2"));
        assertArrayEquals(new String[]{"D"}, segments.get("Q1"));

        // Reloading the questions with null maps clears every selection. A question with no
        // selection still appears, with an empty array.
        settings.setQuestionsWithSelectedMaps(questions(), null);
        assertArrayEquals(new String[0], settings.getAllSegments().get("Q2"));
        assertFalse(settings.isSelected(12));
        settings.dispose();
    }
}
