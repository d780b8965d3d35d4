/*
 * Robolectric tests that drive the golf scorecard and its edit screen through real button clicks,
 * then check the shown text, label colours, toasts, dialogs and activity results. Every test
 * starts from a fresh launch, and the helpers share the `controller`, `main` and `editRequest`
 * fields. `record` enters a hole through the plus, par and OK buttons. `openEdit` must run before
 * `closeEdit`, because `closeEdit` hands the edit result back using the request that `openEdit`
 * stored.
 */
package com.fenvafen.improvedgolfscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GolfMainActivityTest
{
	/**
	 * Kept so tests can rotate or recreate the activity; after either, `main` must be re-read from
	 * `controller.get()` or it points at the old instance.
	 */
	ActivityController<GolfMainActivity> controller;
	GolfMainActivity main;

	@Before
	public void launch()
	{
		// Starts the scorecard the way the launcher does: through the manifest's MAIN/LAUNCHER entry.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
			.getLaunchIntentForPackage("com.fenvafen.improvedgolfscore");
		// Fails the setup if the launcher entry resolves to another activity; a null `launch` (no
		// launcher entry) fails here too.
		assertEquals(GolfMainActivity.class.getName(), launch.getComponent().getClassName());
		controller = Robolectric.buildActivity(GolfMainActivity.class, launch).setup();
		main = controller.get();
	}

	void click(Activity screen, int id)
	{
		screen.findViewById(id).performClick();
		// Runs work queued on the main looper, such as toasts, dialogs and result handling, so the
		// assertions that follow see it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	void click(int id)
	{
		click(main, id);
	}

	String text(Activity screen, int id)
	{
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	String text(int id)
	{
		return text(main, id);
	}

	int color(int id)
	{
		return ((TextView) main.findViewById(id)).getCurrentTextColor();
	}

	/** Enters a score with + and records it with the given par button checked. */
	void record(int score, int parButton)
	{
		// Adds `score` presses to whatever the score display holds, so the score must be back at
		// 0; after a successful OK it is. For example, `record(6, radPar5)` gives six presses,
		// then the par-5 button, then OK.
		for (int i = 0; i < score; i++)
			click(R.id.bPlus);
		click(parButton);
		click(R.id.bOK);
	}

	void answer(int button)
	{
		// Always answers the most recently shown dialog, so a test must raise the dialog it means
		// just before calling this.
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	void assertStartState()
	{
		// Looks each view id up by its resource name and passes that name as the assertion
		// message, so a failure names the field.
		for (String id : new String[] {"score", "tvHole1Score", "tvHole18Score", "tvHole1Par", "tvHole18Par", "tvFront9Score",
			"tvBack9Score", "tvTotalScore", "tvFront9Par", "tvBack9Par", "tvTotalPar"})
			assertEquals(id, "0", text(main.getResources().getIdentifier(id, "id", main.getPackageName())));
		assertEquals("Hole 1", text(R.id.tvChangingHoleNumber));
		assertEquals(Color.GREEN, color(R.id.tvHole1Label));
		assertNotEquals(Color.GREEN, color(R.id.tvHole2Label));
		assertNotEquals(Color.GREEN, color(R.id.tvTotalScore));
		// At the start, OK is usable but Edit is not, since no hole has been played yet.
		assertTrue(main.findViewById(R.id.bOK).isEnabled());
		assertFalse(main.findViewById(R.id.bEditHole).isEnabled());
	}

	/**
	 * Set by `openEdit` and read by `closeEdit`, so the result goes back with the same request
	 * code.
	 */
	Intent editRequest;

	/** Presses Edit and starts the edit screen with the intent the scorecard started it with. */
	ActEdit openEdit()
	{
		click(R.id.bEditHole);
		// Takes the intent the scorecard passed to `startActivityForResult`; Robolectric records
		// it but does not start the screen.
		editRequest = shadowOf(main).getNextStartedActivityForResult().intent;
		assertEquals(ActEdit.class.getName(), editRequest.getComponent().getClassName());
		// a screen missing from the manifest would not start on a device
		assertNotNull(main.getPackageManager().resolveActivity(editRequest, 0));
		// The edit screen is built by hand from the recorded intent, so it sees the same extras
		// the scorecard sent.
		return Robolectric.buildActivity(ActEdit.class, editRequest).setup().get();
	}

	/** Leaves the edit screen with OK or Cancel and hands its result back to the scorecard. */
	void closeEdit(ActEdit edit, int button)
	{
		click(edit, button);
		assertTrue(edit.isFinishing());
		// Delivers the edit screen's result code and data to the scorecard as an activity result
		// for `editRequest`.
		shadowOf(main).receiveResult(editRequest, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startsOnAnEmptyCard()
	{
		assertStartState();
	}

	@Test
	public void plusAndMinusKeepTheScoreBetweenOneAndEighteen()
	{
		// Minus on an empty score stays at 0; once a score exists, minus stops at 1 and twenty
		// presses of plus stop at 18.
		click(R.id.bMinus);
		assertEquals("0", text(R.id.score));
		click(R.id.bPlus);
		click(R.id.bMinus);
		assertEquals("1", text(R.id.score));
		for (int i = 0; i < 20; i++)
			click(R.id.bPlus);
		assertEquals("18", text(R.id.score));
		click(R.id.bMinus);
		assertEquals("17", text(R.id.score));
	}

	@Test
	public void okRecordsTheLowestUnplayedHoleWithTheCheckedPar()
	{
		// no score entered yet: OK records nothing
		click(R.id.radPar4);
		click(R.id.bOK);
		assertStartState();

		record(6, R.id.radPar5);
		assertEquals("Hole 1 score: 6 , par: 5", ShadowToast.getTextOfLatestToast());
		assertEquals("6", text(R.id.tvHole1Score));
		assertEquals("5", text(R.id.tvHole1Par));
		assertEquals("0", text(R.id.score));
		assertEquals("Hole 2", text(R.id.tvChangingHoleNumber));
		assertEquals(Color.BLACK, color(R.id.tvHole1Label));
		assertEquals(Color.GREEN, color(R.id.tvHole2Label));
		assertTrue(main.findViewById(R.id.bEditHole).isEnabled());

		record(2, R.id.radPar3);
		assertEquals("2", text(R.id.tvHole2Score));
		assertEquals("3", text(R.id.tvHole2Par));
		// Totals: score 6 + 2 = 8; over/under par (6-5) + (2-3) = 0.
		assertEquals("8", text(R.id.tvFront9Score));
		assertEquals("8", text(R.id.tvTotalScore));
		// over/under par: +1 and -1
		assertEquals("0", text(R.id.tvFront9Par));
		assertEquals("0", text(R.id.tvTotalPar));

		// turning the device keeps the card
		Configuration landscape = new Configuration(main.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// The rotation may recreate the activity; hole 3 still being green shows that the current
		// hole survives as well as the scores.
		controller.configurationChange(landscape);
		main = controller.get();
		assertEquals("2", text(R.id.tvHole2Score));
		assertEquals(Color.GREEN, color(R.id.tvHole3Label));
	}

	@Test
	public void aFullRoundSplitsTheNinesAndEndsTheCard()
	{
		// Front nine is 9 × 4 = 36 against par 36, giving 0; back nine is 9 × 6 = 54 against par
		// 36, giving +18; the total is 90, +18.
		for (int hole = 1; hole <= 18; hole++)
			record(hole <= 9 ? 4 : 6, R.id.radPar4);
		assertEquals("Hole 18 score: 6 , par: 4", ShadowToast.getTextOfLatestToast());
		assertEquals("36", text(R.id.tvFront9Score));
		assertEquals("54", text(R.id.tvBack9Score));
		assertEquals("90", text(R.id.tvTotalScore));
		assertEquals("0", text(R.id.tvFront9Par));
		assertEquals("18", text(R.id.tvBack9Par));
		assertEquals("18", text(R.id.tvTotalPar));
		// After hole 18 the total score turns green and OK is disabled, so no 19th hole can be
		// recorded.
		assertEquals(Color.GREEN, color(R.id.tvTotalScore));
		assertEquals(Color.BLACK, color(R.id.tvHole18Label));
		assertFalse(main.findViewById(R.id.bOK).isEnabled());
	}

	@Test
	public void resetAsksFirstAndCancelKeepsTheCard()
	{
		record(5, R.id.radPar4);
		click(R.id.bReset);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// The message is compared with the string resource, not a literal, so rewording the
		// resource does not break the test.
		assertEquals(main.getString(R.string.ResetDialogueString), shadowOf(dialog).getMessage().toString());
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("5", text(R.id.tvHole1Score));
		assertEquals("5", text(R.id.tvTotalScore));

		// the question survives the screen being recreated and then resets the new screen
		click(R.id.bReset);
		// The reset dialog is raised before the recreate and answered after it. The extra plus
		// press before answering checks that the reset also clears an in-progress score on the new
		// screen.
		controller.recreate();
		main = controller.get();
		click(R.id.bPlus);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertStartState();
	}

	@Test
	public void resetOkBringsBackTheStartStateAfterAFullRound()
	{
		for (int hole = 1; hole <= 18; hole++)
			record(3, R.id.radPar5);
		click(R.id.bReset);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertStartState();
		// Reset also clears the finished-card state: hole 18 goes back to black, and the next
		// `record` lands on hole 1.
		assertEquals(Color.BLACK, color(R.id.tvHole18Label));
		record(4, R.id.radPar4);
		assertEquals("4", text(R.id.tvHole1Score));
	}

	@Test
	public void backAsksBeforeExiting()
	{
		// Called directly, so the test exercises the activity's own back handling without a key
		// event.
		main.onBackPressed();
		assertEquals("Exit Golf Score?  All scores will be lost!",
			shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(main.isFinishing());
		main.onBackPressed();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
	}

	@Test
	public void optionsMenuShowsSettings()
	{
		// An empty `RoboMenu` is filled by the activity's menu code, and exactly one item,
		// Settings, must come out.
		Menu menu = new RoboMenu(main);
		assertTrue(main.onCreateOptionsMenu(menu));
		assertEquals(1, menu.size());
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
	}

	@Test
	public void editChangesAPlayedHoleAndEveryTotal()
	{
		record(5, R.id.radPar4);
		record(4, R.id.radPar4);
		ActEdit edit = openEdit();
		// The edit screen's hole and score counters both start at 1, whatever hole was played
		// last.
		assertEquals("1", text(edit, R.id.tvEditHoleNumber));
		assertEquals("1", text(edit, R.id.tvEditScore));
		// One hole-plus press picks hole 2, and five score-plus presses take the score from 1 to
		// 6. The totals then become 5 + 6 = 11, with par difference (5-4) + (6-5) = 2.
		click(edit, R.id.bEditHolePlus);
		for (int i = 0; i < 5; i++)
			click(edit, R.id.bEditScorePlus);
		click(edit, R.id.EditRBPar5);
		closeEdit(edit, R.id.bEditOK);
		assertEquals("Hole 2- Score:6 Par:5", ShadowToast.getTextOfLatestToast());
		assertEquals("6", text(R.id.tvHole2Score));
		assertEquals("5", text(R.id.tvHole2Par));
		assertEquals("11", text(R.id.tvFront9Score));
		assertEquals("11", text(R.id.tvTotalScore));
		assertEquals("2", text(R.id.tvFront9Par));
		assertEquals("2", text(R.id.tvTotalPar));
	}

	@Test
	public void editCountersStopAtOneAndTheHoleAtEighteen()
	{
		record(5, R.id.radPar4);
		ActEdit edit = openEdit();
		// Minus at 1 leaves both counters at 1; later the hole counter climbs from 2 and stops at
		// 18 after twenty presses.
		click(edit, R.id.bEditHoleMinus);
		click(edit, R.id.bEditScoreMinus);
		assertEquals("1", text(edit, R.id.tvEditHoleNumber));
		assertEquals("1", text(edit, R.id.tvEditScore));
		click(edit, R.id.bEditHolePlus);
		click(edit, R.id.bEditHolePlus);
		click(edit, R.id.bEditHoleMinus);
		assertEquals("2", text(edit, R.id.tvEditHoleNumber));
		click(edit, R.id.bEditScorePlus);
		click(edit, R.id.bEditScorePlus);
		click(edit, R.id.bEditScoreMinus);
		assertEquals("2", text(edit, R.id.tvEditScore));
		for (int i = 0; i < 20; i++)
			click(edit, R.id.bEditHolePlus);
		assertEquals("18", text(edit, R.id.tvEditHoleNumber));
	}

	@Test
	public void editCancelLeavesTheCard()
	{
		record(5, R.id.radPar4);
		ActEdit edit = openEdit();
		click(edit, R.id.bEditScorePlus);
		closeEdit(edit, R.id.bEditCancel);
		// Cancel must report `RESULT_CANCELED`, and the hole-1 change made before it must not
		// reach the card.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(edit).getResultCode());
		assertEquals("5", text(R.id.tvHole1Score));
		assertEquals("5", text(R.id.tvTotalScore));
	}

	@Test
	public void editingAnUnplayedHoleShowsAnErrorAndKeepsTheTotals()
	{
		record(5, R.id.radPar3);
		ActEdit edit = openEdit();
		// Hole 2 has no score, so OK brings up an error dialog, and the totals stay at 5 against
		// par 3, which is +2.
		click(edit, R.id.bEditHolePlus);
		closeEdit(edit, R.id.bEditOK);
		assertEquals("Can't edit a score that is zero",
			shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
		assertEquals("0", text(R.id.tvHole2Score));
		assertEquals("5", text(R.id.tvTotalScore));
		assertEquals("2", text(R.id.tvTotalPar));
	}

	@Test
	public void editMenuShowsSettings()
	{
		record(5, R.id.radPar4);
		Menu menu = new RoboMenu(main);
		// The menu comes from the edit screen, so a hole is recorded first to make Edit clickable.
		assertTrue(openEdit().onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
	}
}
