/*
 * Plays a trivia for series 7 from its start page through three answers, then checks the result
 * screen. Two answers are right, so the result must show 2/3, 20 tokens and a hidden lucky-draw
 * container. Starting the same intent again must open on the result without a start button. text()
 * returns a view's text, or null when the current layout lacks that view, so the waits can poll
 * across screen changes.
 */
package com.dranono.pay1.cricketfantasy.ui.trivia;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TriviaTest {
    private static standin.StandInServer server;

    @BeforeClass public static void up() throws Exception { server = standin.StandInServer.start(); }
    @AfterClass public static void down() { server.stop(); }

    /**
     * The view is cast to TextView, so an id that belongs to a non-text view throws
     * ClassCastException.
     */
    private static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    /** Match history's trivia: start, answer the three questions (two right), and the result shows the score and the tokens earned. */
    @Test
    public void answerAllQuestionsThenResultShowsScoreAndTokens() throws Exception {
        RetailSession.login("9876543210", "1234");
        Activity trivia = Screens.start(new Intent(RuntimeEnvironment.getApplication(), TriviaActivity.class).putExtra("series_id", "7"));
        Screens.await("start page", () -> "3 questions".equals(text(trivia, R.id.textMessage)));
        trivia.findViewById(R.id.buttonStart).performClick();
        // Child indices into each question's three option rows.
        int[] picks = {1, 2, 2};   // right, wrong, right
        for (int i = 0; i < 3; i++) {
            String label = "Question " + (i + 1) + "/3";
            // For i = 0 the label is "Question 1/3". The wait also requires three option rows, so
            // a click never lands on a list that is still changing.
            Screens.await(label, () -> label.equals(text(trivia, R.id.textQuestionLabel))
                    && ((RecyclerView) trivia.findViewById(R.id.recyclerViewOptions)).getChildCount() == 3);
            ((RecyclerView) trivia.findViewById(R.id.recyclerViewOptions)).getChildAt(picks[i]).findViewById(R.id.option).performClick();
            // Next becomes enabled once the answer has been taken, so the click is held until
            // then.
            Screens.await("answer stored", () -> trivia.findViewById(R.id.buttonNextQuestion).isEnabled());
            trivia.findViewById(R.id.buttonNextQuestion).performClick();
        }
        // The result view may exist before its text is set, so the wait requires non-empty text.
        Screens.await("result", () -> text(trivia, R.id.textTriviaResult) != null && !text(trivia, R.id.textTriviaResult).isEmpty());
        assertEquals("2/3", text(trivia, R.id.textTriviaResult));
        assertEquals("20", text(trivia, R.id.textTokens));
        assertEquals(View.GONE, trivia.findViewById(R.id.containerWinUpto).getVisibility());   // not all right: no lucky draw

        Activity again = Screens.start(trivia.getIntent());      // a finished trivia opens on its result, not the questions again
        Screens.await("result again", () -> "2/3".equals(text(again, R.id.textTriviaResult)));
        // A null lookup means the start page's layout is not shown at all.
        assertEquals(null, again.findViewById(R.id.buttonStart));
    }
}
