package com.dranono.pay1.cricketfantasy.ui.gameplay;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.cricketfantasy.data.remote.TodayMatches;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PredictionTest {
    private static standin.StandInServer server;

    @BeforeClass public static void up() throws Exception { server = standin.StandInServer.start(); }
    @AfterClass public static void down() { server.stop(); }

    /** The options (or the stored answer) of each question row, once both rows show. */
    private static ViewGroup options(Activity screen, int row) throws Exception {
        RecyclerView list = screen.findViewById(R.id.predictQuestionRecyclerView);
        // The wait is met only by exactly two rows, so a match with any other number of questions
        // never satisfies it.
        Screens.await("questions", () -> list.getChildCount() == 2);
        // Once both rows are laid out, the holder for position 0 or 1 is bound, so the lookup
        // finds it.
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.queType1FlowLayout);
    }

    /** Play now on a match: pick an option of each question, submit, and the contest shows the answers registered when opened again. */
    @Test
    public void predictionsSubmittedAndShownWhenReopened() throws Exception {
        RetailSession.login("9876543210", "1234");
        // Gson sets only the listed fields; every other field of the match keeps its Java default.
        TodayMatches match = new Gson().fromJson("{\"id\":\"71\",\"series_id\":\"7\",\"team_one\":\"IND\",\"team_one_full\":\"India\","
                + "\"team_two\":\"AUS\",\"team_two_full\":\"Australia\",\"team_one_prediction\":\"60%\",\"team_two_prediction\":\"40%\"}", TodayMatches.class);
        Intent play = new Intent(RuntimeEnvironment.getApplication(), PredictionQuestionsActivity.class)   // as PlayNowFragment's Play now does
                .putExtra(PlayNowFragment.SELECT_TEAM, 1).putExtra(PlayNowFragment.EXTRA_TODAYMATCH, match);
        Activity screen = Screens.start(play);
        assertEquals(2, options(screen, 0).getChildCount());
        // The points label is a sibling of the option layout, so it is found through the layout's
        // parent.
        assertEquals("+ 20 pts", ((TextView) ((android.view.View) options(screen, 1).getParent()).findViewById(R.id.queType1Points)).getText().toString());
        options(screen, 0).getChildAt(1).performClick();   // Australia wins the toss
        options(screen, 1).getChildAt(1).performClick();   // 250 to 300
        screen.findViewById(R.id.submitButton).performClick();
        // Submitting finishes the screen once the server accepts, so the wait polls isFinishing.
        Screens.await("submitted", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        Activity again = Screens.start(play);
        // After submission each row shows a single child holding the chosen answer, such as
        // "Australia" for the toss.
        assertEquals("Australia", ((TextView) options(again, 0).getChildAt(0)).getText().toString());
        assertEquals("250 to 300", ((TextView) options(again, 1).getChildAt(0)).getText().toString());
        assertEquals(1, options(again, 1).getChildCount());
    }
}
