/*
 * Checks the training material screens against a StandInServer shared by the class.
 * TraningVideoActivity lists one icon per service that has material, and clicking the first icon
 * opens a details screen whose llParent holds a view per material. Clicking the first label plays
 * the video inside the screen's VideoView. Clicking the second starts an intent typed as PDF,
 * carrying the file's URL as its data.
 */
package com.dranono.pay1.lib.UIComponent;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrainingVideoTest {
    private static standin.StandInServer server;

    @BeforeClass public static void up() throws Exception { server = standin.StandInServer.start(); }
    @AfterClass public static void down() { server.stop(); }

    /** The services with training material show as icons; one opens its materials: a video plays in place, a PDF goes to a viewer. */
    @Test
    public void materialsListedAndVideoPlays() throws Exception {
        RetailSession.login("9876543210", "1234");
        Activity list = Screens.start(new Intent(RuntimeEnvironment.getApplication(), TraningVideoActivity.class));
        RecyclerView icons = list.findViewById(R.id.recyclerView);
        // The count is of laid-out children, not adapter items, so the rows exist as views before
        // getChildAt is used below.
        Screens.await("training icons", () -> icons.getChildCount() == 2);
        assertEquals("Mobile Recharge", ((TextView) icons.getChildAt(0).findViewById(R.id.icon_name)).getText().toString());
        icons.getChildAt(0).performClick();

        Activity details = Screens.next(list, 10);
        ViewGroup labels = details.findViewById(R.id.llParent);
        // The second child is the guide's label, which is clicked below to open the PDF.
        assertEquals("Recharge guide", ((TextView) labels.getChildAt(1)).getText().toString());
        labels.getChildAt(0).performClick();
        VideoView video = details.findViewById(R.id.exerciseVideo);
        // The shadow records the path set on the VideoView, so the check needs no actual playback.
        assertEquals("https://files.example/standin/training/recharge.mp4", shadowOf(video).getVideoPath());
        labels.getChildAt(1).performClick();
        // The PDF is not shown in place: the next started intent carries the PDF MIME type and the
        // file's URL.
        Intent pdf = shadowOf(details).getNextStartedActivity();
        assertEquals("application/pdf", pdf.getType());
        assertEquals("https://files.example/standin/training/recharge.pdf", pdf.getDataString());
    }
}
