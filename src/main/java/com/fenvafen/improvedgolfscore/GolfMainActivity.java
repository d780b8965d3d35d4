/*
 * Keeps an 18-hole golf scorecard on one screen, and the text of its TextViews is the only record
 * of each hole's strokes and par. The plus and minus buttons set a pending stroke count. OK writes
 * that count into the first hole still showing "0", along with the par picked in the radio group,
 * and then every subtotal is recomputed by parsing the views back. The edit button starts ActEdit
 * for a result, and onActivityResult overwrites one played hole's score and par before running the
 * same recompute. A reset dialog fragment writes the starting values back into the activity's
 * views, and the back key asks before finishing, so every score and par view must hold integer
 * text at all times.
 */
package com.fenvafen.improvedgolfscore;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The activity is its own click listener for all five buttons, and onClick dispatches on the
 * clicked view's id.
 */
public class GolfMainActivity extends Activity implements View.OnClickListener
{
	/**
	 * The label of the checked button in this group becomes the par of the hole being recorded,
	 * and the over-par sums parse it, so each label must be a whole number.
	 */
	RadioGroup rgpPars;
	int iBack9Score;
	/**
	 * iCurrentScore is the stepper value shown in the score view. Plus, minus and OK keep it
	 * matching that view's text, and both OK and reset set the two back to 0 together.
	 */
	int iCalculatedPar, iCurrentScore, iFront9Score;
	/**
	 * These views double as the data store. Each total method reads hole scores and pars back from
	 * their text, so a view left empty or non-numeric makes Integer.parseInt throw during the next
	 * recompute.
	 */
	TextView score, TotalScore, tvHole1Score, tvHole2Score, tvHole3Score, tvBack9Par, tvFront9Score, tvHole4Score, tvHole5Score, tvHole6Score, tvHole7Score, tvHole8Score, tvHole9Score, tvHole10Score, tvHole11Score, tvHole12Score, tvHole13Score, tvHole14Score, tvHole15Score, tvHole16Score, tvHole17Score, tvHole18Score, tvBack9Score, tvTitle, tvHole1Label, tvHole2Label, tvHole3Label, lblTotalScoreLabel, tvHole4Label, tvHole5Label, tvHole6Label, tvHole7Label, tvHole8Label, tvHole9Label, tvHole10Label, tvHole11Label, tvHole12Label, tvHole13Label, tvHole14Label, tvHole15Label, tvHole16Label, tvHole17Label, tvHole18Label, tvHole1Par, tvHole2Par, tvHole3Par, tvHole4Par, tvHole5Par, tvHole6Par, tvHole7Par, tvHole8Par, tvHole9Par, tvHole10Par, tvHole11Par, tvHole12Par, tvHole13Par, tvHole14Par, tvHole15Par, tvHole16Par, tvHole17Par, tvHole18Par, tvFront9Par, tvTotalPar, tvChangingHoleNumber;
	/**
	 * Only the reset dialog writes this field; AddTotalScore declares its own local of the same
	 * name.
	 */
	int iTotalScore;
	/**
	 * sStartingScore holds the text "0", not a number. It is the first value of every score and
	 * par view, and any hole view whose text equals it counts as not played yet. The test is a
	 * string equals, so a played hole must never show exactly "0" or it will be treated as empty.
	 */
	String sStartingScore = "0", sPar;
	/**
	 * bEditHole stays disabled until hole 1 has a score, and bOK is disabled once hole 18 is
	 * recorded, until reset turns it back on.
	 */
	Button bOK, bMinus, bPlus, bReset, bEditHole;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or each of them would return
		// null.
		setContentView(R.layout.activity_golf_main);

		// Get the View Elements then Name them
		bOK = (Button) findViewById(R.id.bOK);
		bMinus = (Button) findViewById(R.id.bMinus);
		bPlus = (Button) findViewById(R.id.bPlus);
		bReset = (Button) findViewById(R.id.bReset);
		bEditHole = (Button) findViewById(R.id.bEditHole);
		rgpPars = (RadioGroup) findViewById(R.id.rgpPars);
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		score = (TextView) findViewById(R.id.score);
		lblTotalScoreLabel = (TextView) findViewById(R.id.tvTotalScoreLabel);
		TotalScore = (TextView) findViewById(R.id.tvTotalScore);
		tvHole1Score = (TextView) findViewById(R.id.tvHole1Score);
		tvHole2Score = (TextView) findViewById(R.id.tvHole2Score);
		tvHole3Score = (TextView) findViewById(R.id.tvHole3Score);
		// Hole Scores 4 - 18
		tvHole4Score = (TextView) findViewById(R.id.tvHole4Score); // Hole4Score
		tvHole5Score = (TextView) findViewById(R.id.tvHole5Score); // Hole5Score
		tvHole6Score = (TextView) findViewById(R.id.tvHole6Score); // Hole6Score
		tvHole7Score = (TextView) findViewById(R.id.tvHole7Score); // Hole7Score
		tvHole8Score = (TextView) findViewById(R.id.tvHole8Score); // Hole8Score
		tvHole9Score = (TextView) findViewById(R.id.tvHole9Score); // Hole9Score
		tvHole10Score = (TextView) findViewById(R.id.tvHole10Score); // Hole10Score
		tvHole11Score = (TextView) findViewById(R.id.tvHole11Score); // Hole11Score
		tvHole12Score = (TextView) findViewById(R.id.tvHole12Score); // Hole12Score
		tvHole13Score = (TextView) findViewById(R.id.tvHole13Score); // Hole13Score
		tvHole14Score = (TextView) findViewById(R.id.tvHole14Score); // Hole14Score
		tvHole15Score = (TextView) findViewById(R.id.tvHole15Score); // Hole15Score
		tvHole16Score = (TextView) findViewById(R.id.tvHole16Score); // Hole16Score
		tvHole17Score = (TextView) findViewById(R.id.tvHole17Score); // Hole17Score
		tvHole18Score = (TextView) findViewById(R.id.tvHole18Score); // Hole18Score
		tvFront9Score = (TextView) findViewById(R.id.tvFront9Score);
		tvBack9Score = (TextView) findViewById(R.id.tvBack9Score);
		tvHole1Label = (TextView) findViewById(R.id.tvHole1Label);
		tvHole2Label = (TextView) findViewById(R.id.tvHole2Label);
		tvHole3Label = (TextView) findViewById(R.id.tvHole3Label);
		tvHole4Label = (TextView) findViewById(R.id.tvHole4Label);
		tvHole5Label = (TextView) findViewById(R.id.tvHole5Label);
		tvHole6Label = (TextView) findViewById(R.id.tvHole6Label);
		tvHole7Label = (TextView) findViewById(R.id.tvHole7Label);
		tvHole8Label = (TextView) findViewById(R.id.tvHole8Label);
		tvHole9Label = (TextView) findViewById(R.id.tvHole9Label);
		tvHole10Label = (TextView) findViewById(R.id.tvHole10Label);
		tvHole11Label = (TextView) findViewById(R.id.tvHole11Label);
		tvHole12Label = (TextView) findViewById(R.id.tvHole12Label);
		tvHole13Label = (TextView) findViewById(R.id.tvHole13Label);
		tvHole14Label = (TextView) findViewById(R.id.tvHole14Label);
		tvHole15Label = (TextView) findViewById(R.id.tvHole15Label);
		tvHole16Label = (TextView) findViewById(R.id.tvHole16Label);
		tvHole17Label = (TextView) findViewById(R.id.tvHole17Label);
		tvHole18Label = (TextView) findViewById(R.id.tvHole18Label);
		tvHole1Par = (TextView) findViewById(R.id.tvHole1Par);
		tvHole2Par = (TextView) findViewById(R.id.tvHole2Par);
		tvHole3Par = (TextView) findViewById(R.id.tvHole3Par);
		tvHole4Par = (TextView) findViewById(R.id.tvHole4Par);
		tvHole5Par = (TextView) findViewById(R.id.tvHole5Par);
		tvHole6Par = (TextView) findViewById(R.id.tvHole6Par);
		tvHole7Par = (TextView) findViewById(R.id.tvHole7Par);
		tvHole8Par = (TextView) findViewById(R.id.tvHole8Par);
		tvHole9Par = (TextView) findViewById(R.id.tvHole9Par);
		tvHole10Par = (TextView) findViewById(R.id.tvHole10Par);
		tvHole11Par = (TextView) findViewById(R.id.tvHole11Par);
		tvHole12Par = (TextView) findViewById(R.id.tvHole12Par);
		tvHole13Par = (TextView) findViewById(R.id.tvHole13Par);
		tvHole14Par = (TextView) findViewById(R.id.tvHole14Par);
		tvHole15Par = (TextView) findViewById(R.id.tvHole15Par);
		tvHole16Par = (TextView) findViewById(R.id.tvHole16Par);
		tvHole17Par = (TextView) findViewById(R.id.tvHole17Par);
		tvHole18Par = (TextView) findViewById(R.id.tvHole18Par);
		tvChangingHoleNumber = (TextView) findViewById(R.id.tvChangingHoleNumber);
		tvFront9Par = (TextView) findViewById(R.id.tvFront9Par);
		tvBack9Par = (TextView) findViewById(R.id.tvBack9Par);
		tvTotalPar = (TextView) findViewById(R.id.tvTotalPar);
		// Initialize Values
		score.setText(sStartingScore); // Hole Score
		// Every view that a total method parses starts as "0", both so parsing succeeds and so
		// each hole reads as unplayed to the OK and edit logic.
		TotalScore.setText(sStartingScore); // Total Score
		tvHole1Score.setText(sStartingScore);
		tvHole2Score.setText(sStartingScore);
		tvHole3Score.setText(sStartingScore);
		tvHole4Score.setText(sStartingScore);
		tvHole5Score.setText(sStartingScore);
		tvHole6Score.setText(sStartingScore);
		tvHole7Score.setText(sStartingScore);
		tvHole8Score.setText(sStartingScore);
		tvHole9Score.setText(sStartingScore);
		tvHole10Score.setText(sStartingScore);
		tvHole11Score.setText(sStartingScore);
		tvHole12Score.setText(sStartingScore);
		tvHole13Score.setText(sStartingScore);
		tvHole14Score.setText(sStartingScore);
		tvHole15Score.setText(sStartingScore);
		tvHole16Score.setText(sStartingScore);
		tvHole17Score.setText(sStartingScore);
		tvHole18Score.setText(sStartingScore);
		tvFront9Score.setText(sStartingScore);
		tvBack9Score.setText(sStartingScore);
		tvFront9Par.setText(sStartingScore);
		tvBack9Par.setText(sStartingScore);
		tvTotalPar.setText(sStartingScore);
		// This label names the hole that OK will fill next; each OK branch advances it, and reset
		// returns it to "Hole 1".
		tvChangingHoleNumber.setText("Hole 1"); // Changing Hole Number
		// Set the Control Listeners
		bOK.setOnClickListener(this);
		bMinus.setOnClickListener(this);
		bPlus.setOnClickListener(this);
		bReset.setOnClickListener(this);
		bEditHole.setOnClickListener(this);
		// There is no played hole to change yet; recording hole 1 enables this button.
		bEditHole.setEnabled(false);
		// Green marks the label of the hole that OK will record next, and each recorded hole hands
		// the green on to the following label.
		tvHole1Label.setTextColor(Color.GREEN);

	}

	/**
	 * The menu comes from R.menu.golf_main, and returning true lets it be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.golf_main, menu);
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View src)
	{
		// Any other id falls to the empty default and does nothing.
		switch (src.getId())
		{

			case R.id.bMinus:
				// The test reads the view text while the field is what changes, which works
				// because both always move together. Starting from 0 or 1 minus does nothing, and
				// from 2 it gives 1, so once plus has been pressed the stepper cannot return to 0.
				if ((Integer.parseInt(score.getText().toString()) > 1))
				{
					iCurrentScore--;
					score.setText(String.valueOf(iCurrentScore));
				}
				break;
			case R.id.bPlus:
				// Plus stops at 18. From the starting 0 the first press gives 1, from 17 a press
				// gives 18, and at 18 the test fails and nothing changes.
				if ((Integer.parseInt(score.getText().toString()) < 18))
				{
					iCurrentScore++;
					score.setText(String.valueOf(iCurrentScore));
				}
				break;
			case R.id.bOK:
				// The value is read back from the view rather than taken from the field, so OK
				// records exactly what the user sees.
				iCurrentScore = Integer.parseInt(score.getText().toString());
				// A hole left at 0 would still count as unplayed, so OK waits for a score.
				if (iCurrentScore == 0)
					break;
				// The else-if chain tests holes in order and stops at the first score still
				// reading "0", so holes fill 1 to 18 in sequence and each OK fills at most one.
				// For example, with holes 1 and 2 at "5" and "4" and hole 3 at "0", the third
				// branch runs.
				if (tvHole1Score.getText().toString().equals(sStartingScore))
				{
					tvHole1Score.setText(String.valueOf(iCurrentScore));
					// Editing first becomes possible here, because hole 1 is now a played hole.
					bEditHole.setEnabled(true);
					tvHole1Label.setTextColor(Color.BLACK);
					tvHole2Label.setTextColor(Color.GREEN);
					tvChangingHoleNumber.setText("Hole 2");
					// The par is taken from whichever radio button is checked at this moment, so
					// the user must pick par before pressing OK. The same value goes to the par
					// view and to the toast.
					sPar = SetHolePar(1);
					tvHole1Par.setText(sPar);
					Toast.makeText(getApplicationContext(), "Hole 1 score: " + iCurrentScore + " , par: " + sPar, Toast.LENGTH_LONG)
					.show();
				}
				else if (tvHole2Score.getText().toString().equals(sStartingScore))
				{
					tvHole2Score.setText(String.valueOf(iCurrentScore));
					tvHole2Label.setTextColor(Color.BLACK);
					tvHole3Label.setTextColor(Color.GREEN);
					tvChangingHoleNumber.setText("Hole 3");
					sPar = SetHolePar(2);
					tvHole2Par.setText(sPar);
					Toast.makeText(getApplicationContext(), "Hole 2 score: " + iCurrentScore + " , par: " + sPar, Toast.LENGTH_LONG)
					.show();
				}
				else if (tvHole3Score.getText().toString().equals(sStartingScore))
				{
					tvHole3Score.setText(String.valueOf(iCurrentScore));
					tvHole3Label.setTextColor(Color.BLACK);
					tvHole4Label.setTextColor(Color.GREEN);
					tvChangingHoleNumber.setText("Hole 4");
					sPar = SetHolePar(3);
					tvHole3Par.setText(sPar);
					Toast.makeText(getApplicationContext(), "Hole 3 score: " + iCurrentScore + " , par: " + sPar, Toast.LENGTH_LONG)
					.show();
				}
				else if (tvHole4Score.getText().toString().equals(sStartingScore))
				{
					tvHole4Score.setText(String.valueOf(iCurrentScore));
					tvHole4Label.setTextColor(Color.BLACK);
					tvHole5Label.setTextColor(Color.GREEN);
					tvChangingHoleNumber.setText("Hole 5");
					sPar = SetHolePar(4);
					tvHole4Par.setText(sPar);
					Toast.makeText(getApplicationContext(), "Hole 4 score: " + iCurrentScore + " , par: " + sPar, Toast.LENGTH_LONG)
					.show();
				}
				else if (tvHole5Score.getText().toString().equals(sStartingScore))
				{
					tvHole5Score.setText(String.valueOf(iCurrentScore));
					tvHole5Label.setTextColor(Color.BLACK);
					tvHole6Label.setTextColor(Color.GREEN);
					tvChangingHoleNumber.setText("Hole 6");
					sPar = SetHolePar(5);
					tvHole5Par.setText(sPar);
					Toast.makeText(getApplicationContext(), "Hole 5 score: " + iCurrentScore + " , par: " + sPar, Toast.LENGTH_LONG)
					.show();
				}
				else if (tvHole6Score.getText().toString().equals(sStartingScore))
				{
					tvHole6Score.setText(String.valueOf(iCurrentScore));
					tvHole6Label.setTextColor(Color.BLACK);
					tvHole7Label.setTextColor(Color.GREEN);
					tvChangingHoleNumber.setText("Hole 7");
					sPar = SetHolePar(6);
					tvHole6Par.setText(sPar);
					Toast.makeText(getApplicationContext(), "Hole 6 score: " + iCurrentScore + " , par: " + sPar, Toast.LENGTH_LONG)
					.show();
				}
				else if (tvHole7Score.getText().toString().equals(sStartingScore))
				{
					tvHole7Score.setText(String.valueOf(iCurrentScore));
					tvHole7Label.setTextColor(Color.BLACK);
					tvHole8Label.setTextColor(Color.GREEN);
					tvChangingHoleNumber.setText("Hole 8");
					sPar = SetHolePar(7);
					tvHole7Par.setText(sPar);
					Toast.makeText(getApplicationContext(), "Hole 7 score: " + iCurrentScore + " , par: " + sPar, Toast.LENGTH_LONG)
					.show();
				}
				else if (tvHole8Score.getText().toString().equals(sStartingScore))
				{
					tvHole8Score.setText(String.valueOf(iCurrentScore));
					tvHole8Label.setTextColor(Color.BLACK);
					tvHole9Label.setTextColor(Color.GREEN);
					tvChangingHoleNumber.setText("Hole 9");
					sPar = SetHolePar(8);
					tvHole8Par.setText(sPar);
					Toast.makeText(getApplicationContext(), "Hole 8 score: " + iCurrentScore + " , par: " + sPar, Toast.LENGTH_LONG)
					.show();
				}
				else if (tvHole9Score.getText().toString().equals(sStartingScore))
				{
					tvHole9Score.setText(String.valueOf(iCurrentScore));
					tvHole9Label.setTextColor(Color.BLACK);
					tvHole10Label.setTextColor(Color.GREEN);
					tvChangingHoleNumber.setText("Hole 10");
					sPar = SetHolePar(9);
					tvHole9Par.setText(sPar);
					Toast.makeText(getApplicationContext(), "Hole 9 score: " + iCurrentScore + " , par: " + sPar, Toast.LENGTH_LONG)
					.show();
				}
				else if (tvHole10Score.getText().toString().equals(sStartingScore))
				{
					tvHole10Score.setText(String.valueOf(iCurrentScore));
					tvHole10Label.setTextColor(Color.BLACK);
					tvHole11Label.setTextColor(Color.GREEN);
					tvChangingHoleNumber.setText("Hole 11");
					sPar = SetHolePar(10);
					tvHole10Par.setText(sPar);
					Toast.makeText(getApplicationContext(), "Hole 10 score: " + iCurrentScore + " , par: " + sPar, Toast.LENGTH_LONG)
					.show();
				}
				else if (tvHole11Score.getText().toString().equals(sStartingScore))
				{
					tvHole11Score.setText(String.valueOf(iCurrentScore));
					tvHole11Label.setTextColor(Color.BLACK);
					tvHole12Label.setTextColor(Color.GREEN);
					tvChangingHoleNumber.setText("Hole 12");
					sPar = SetHolePar(11);
					tvHole11Par.setText(sPar);
					Toast.makeText(getApplicationContext(), "Hole 11 score: " + iCurrentScore + " , par: " + sPar, Toast.LENGTH_LONG)
					.show();
				}
				else if (tvHole12Score.getText().toString().equals(sStartingScore))
				{
					tvHole12Score.setText(String.valueOf(iCurrentScore));
					tvHole12Label.setTextColor(Color.BLACK);
					tvHole13Label.setTextColor(Color.GREEN);
					tvChangingHoleNumber.setText("Hole 13");
					sPar = SetHolePar(12);
					tvHole12Par.setText(sPar);
					Toast.makeText(getApplicationContext(), "Hole 12 score: " + iCurrentScore + " , par: " + sPar, Toast.LENGTH_LONG)
					.show();
				}
				else if (tvHole13Score.getText().toString().equals(sStartingScore))
				{
					tvHole13Score.setText(String.valueOf(iCurrentScore));
					tvHole13Label.setTextColor(Color.BLACK);
					tvHole14Label.setTextColor(Color.GREEN);
					tvChangingHoleNumber.setText("Hole 14");
					sPar = SetHolePar(13);
					tvHole13Par.setText(sPar);
					Toast.makeText(getApplicationContext(), "Hole 13 score: " + iCurrentScore + " , par: " + sPar, Toast.LENGTH_LONG)
					.show();
				}
				else if (tvHole14Score.getText().toString().equals(sStartingScore))
				{
					tvHole14Score.setText(String.valueOf(iCurrentScore));
					tvHole14Label.setTextColor(Color.BLACK);
					tvHole15Label.setTextColor(Color.GREEN);
					tvChangingHoleNumber.setText("Hole 15");
					sPar = SetHolePar(14);
					tvHole14Par.setText(sPar);
					Toast.makeText(getApplicationContext(), "Hole 14 score: " + iCurrentScore + " , par: " + sPar, Toast.LENGTH_LONG)
					.show();
				}
				else if (tvHole15Score.getText().toString().equals(sStartingScore))
				{
					tvHole15Score.setText(String.valueOf(iCurrentScore));
					tvHole15Label.setTextColor(Color.BLACK);
					tvHole16Label.setTextColor(Color.GREEN);
					tvChangingHoleNumber.setText("Hole 16");
					sPar = SetHolePar(15);
					tvHole15Par.setText(sPar);
					Toast.makeText(getApplicationContext(), "Hole 15 score: " + iCurrentScore + " , par: " + sPar, Toast.LENGTH_LONG)
					.show();
				}
				else if (tvHole16Score.getText().toString().equals(sStartingScore))
				{
					tvHole16Score.setText(String.valueOf(iCurrentScore));
					tvHole16Label.setTextColor(Color.BLACK);
					tvHole17Label.setTextColor(Color.GREEN);
					tvChangingHoleNumber.setText("Hole 17");
					sPar = SetHolePar(16);
					tvHole16Par.setText(sPar);
					Toast.makeText(getApplicationContext(), "Hole 16 score: " + iCurrentScore + " , par: " + sPar, Toast.LENGTH_LONG)
					.show();
				}
				else if (tvHole17Score.getText().toString().equals(sStartingScore))
				{
					tvHole17Score.setText(String.valueOf(iCurrentScore));
					tvHole17Label.setTextColor(Color.BLACK);
					tvHole18Label.setTextColor(Color.GREEN);
					tvChangingHoleNumber.setText("Hole 18");
					sPar = SetHolePar(17);
					tvHole17Par.setText(sPar);
					Toast.makeText(getApplicationContext(), "Hole 17 score: " + iCurrentScore + " , par: " + sPar, Toast.LENGTH_LONG)
					.show();
				}
				else if (tvHole18Score.getText().toString().equals(sStartingScore))
				{
					// The last branch has no next hole label. Green moves to the grand total
					// instead, and tvChangingHoleNumber keeps showing "Hole 18".
					tvHole18Score.setText(String.valueOf(iCurrentScore));
					tvHole18Label.setTextColor(Color.BLACK);
					TotalScore.setTextColor(Color.GREEN);
					sPar = SetHolePar(18);
					tvHole18Par.setText(sPar);
					Toast.makeText(getApplicationContext(), "Hole 18 score: " + iCurrentScore + " , par: " + sPar, Toast.LENGTH_LONG)
					.show();
					// No hole is left to fill, so OK stays off until the reset dialog enables it
					// again.
					bOK.setEnabled(false);
				}
				// Order matters here. AddTotalScore adds the two subtotal views, so FrontNineTotal
				// and BackNineTotal must write them first.
				FrontNineTotal();
				BackNineTotal();
				AddTotalScore();
				// Both over-par halves must be written before the next line parses their views.
				CalculateFront9Par();
				CalculateBack9Par();
				// The grand over-par figure is the two halves added; for example, a front of 2 and
				// a back of -1 shows 1.
				int iParTotal = Integer.parseInt(tvFront9Par.getText().toString()) + Integer.parseInt(tvBack9Par.getText().toString());
				tvTotalPar.setText(String.valueOf(iParTotal));
				// The stepper is cleared after each recorded hole, and the zero check above then
				// blocks another OK until plus is pressed.
				iCalculatedPar = 0;
				iCurrentScore = 0;
				score.setText(sStartingScore);
				break;
			case R.id.bReset: // Alerts with a Yes/No dialog to reset values
				// Nothing is cleared here. The reset runs only if the user confirms in the dialog
				// fragment, which is shown under the tag "Reset".
				DialogFragment newFragment = new ResetYesNoDialog();
				newFragment.show(getFragmentManager(), "Reset");
				break;
			case R.id.bEditHole:
				// Editing happens in ActEdit, started for a result with request code 1. Its reply
				// arrives in onActivityResult, which reads the HoleNumber, NewScore and NewPar
				// extras from it.
				Intent intent = new Intent(this, ActEdit.class);
				intent.putExtra("HoleNumber", "HoleNum");
				intent.putExtra("NewScore", "UptScore");
				startActivityForResult(intent, 1);
				break;
			default:


		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent i)
	{

		// Only a RESULT_OK reply carrying a NewScore extra is applied. A cancelled reply, or one
		// without that extra, leaves the card untouched and shows nothing.
		if (resultCode == RESULT_OK && i.hasExtra("NewScore")) // -1 = RESULT_OK
		{
			// HoleNumber is compared as a string with "1" to "18" below, and NewPar is written to
			// the par view unchanged. NewScore must be integer text, or parseInt throws on the
			// next line.
			String strHoleNumber = i.getExtras().getString("HoleNumber");
			String strNewScore = i.getExtras().getString("NewScore");
			String sNewPar = i.getExtras().getString("NewPar");
			int iNewScore = Integer.parseInt(strNewScore);

			// Set the value of the Edited hole based on its hole #
			if (strHoleNumber.equals("1"))
			{
				// A hole still showing "0" has not been played, so the edit is refused with a
				// dialog. The return also skips the toast and the recompute; for example, after
				// holes 1 to 3 are recorded, an edit of hole 7 is refused.
				if (tvHole1Score.getText().toString().equals(sStartingScore))
				{
					ErrorInEditingScore();
					return;
				}
				{
					// This bare block runs only when the check above did not return. The new par
					// must be integer text, because the over-par sums parse it right after.
					tvHole1Score.setText(String.valueOf(iNewScore));
					tvHole1Par.setText(sNewPar);
				}
			}
			else
			// Otherwise it is a different hole
			{
				// Each further hole sits one else deeper. A HoleNumber outside "1" to "18" matches
				// no branch and changes no view, yet it still reaches the toast and the recompute.
				if (strHoleNumber.equals("2"))
				{
					if (tvHole2Score.getText().toString().equals(sStartingScore))
					{
						ErrorInEditingScore();
						return;
					}
					{
						tvHole2Score.setText(String.valueOf(iNewScore));
						tvHole2Par.setText(sNewPar);
					}
				}
				else
				{
					if (strHoleNumber.equals("3"))
					{
						if (tvHole3Score.getText().toString().equals(sStartingScore))
						{
							ErrorInEditingScore();
							return;
						}
						{
							tvHole3Score.setText(String.valueOf(iNewScore));
							tvHole3Par.setText(sNewPar);
						}
					}
					else
					{
						if (strHoleNumber.equals("4"))
						{
							if (tvHole4Score.getText().toString().equals(sStartingScore))
							{
								ErrorInEditingScore();
								return;
							}
							{
								tvHole4Score.setText(String.valueOf(iNewScore));
								tvHole4Par.setText(sNewPar);
							}
						}
						else
						{
							if (strHoleNumber.equals("5"))
							{
								if (tvHole5Score.getText().toString().equals(sStartingScore))
								{
									ErrorInEditingScore();
									return;
								}
								{
									tvHole5Score.setText(String.valueOf(iNewScore));
									tvHole5Par.setText(sNewPar);
								}
							}
							else
							{
								if (strHoleNumber.equals("6"))
								{
									if (tvHole6Score.getText().toString().equals(sStartingScore))
									{
										ErrorInEditingScore();
										return;
									}
									{
										tvHole6Score.setText(String.valueOf(iNewScore));
										tvHole6Par.setText(sNewPar);
									}
								}
								else
								{
									if (strHoleNumber.equals("7"))
									{
										if (tvHole7Score.getText().toString().equals(sStartingScore))
										{
											ErrorInEditingScore();
											return;
										}
										{
											tvHole7Score.setText(String.valueOf(iNewScore));
											tvHole7Par.setText(sNewPar);
										}
									}
									else
									{
										if (strHoleNumber.equals("8"))
										{
											if (tvHole8Score.getText().toString().equals(sStartingScore))
											{
												ErrorInEditingScore();
												return;
											}
											{
												tvHole8Score.setText(String.valueOf(iNewScore));
												tvHole8Par.setText(sNewPar);
											}
										}
										else
										{
											if (strHoleNumber.equals("9"))
											{
												if (tvHole9Score.getText().toString().equals(sStartingScore))
												{
													ErrorInEditingScore();
													return;
												}
												{
													tvHole9Score.setText(String.valueOf(iNewScore));
													tvHole9Par.setText(sNewPar);
												}
											}
											else
											{
												if (strHoleNumber.equals("10"))
												{
													if (tvHole10Score.getText().toString().equals(sStartingScore))
													{
														ErrorInEditingScore();
														return;
													}
													{
														tvHole10Score.setText(String.valueOf(iNewScore));
														tvHole10Par.setText(sNewPar);
													}
												}
												else
												{
													if (strHoleNumber.equals("11"))
													{
														if (tvHole11Score.getText().toString().equals(sStartingScore))
														{
															ErrorInEditingScore();
															return;
														}
														{
															tvHole11Score.setText(String.valueOf(iNewScore));
															tvHole11Par.setText(sNewPar);
														}
													}
													else
													{
														if (strHoleNumber.equals("12"))
														{
															if (tvHole12Score.getText().toString().equals(sStartingScore))
															{
																ErrorInEditingScore();
																return;
															}
															{
																tvHole12Score.setText(String
																	.valueOf(iNewScore));
																tvHole12Par.setText(sNewPar);
															}
														}
														else
														{
															if (strHoleNumber.equals("13"))
															{
																if (tvHole13Score.getText().toString().equals(sStartingScore))
																{
																	ErrorInEditingScore();
																	return;
																}
																{
																	tvHole13Score.setText(String
																		.valueOf(iNewScore));
																	tvHole13Par.setText(sNewPar);
																}
															}
															else
															{
																if (strHoleNumber.equals("14"))
																{
																	if (tvHole14Score.getText().toString().equals(sStartingScore))
																	{
																		ErrorInEditingScore();
																		return;
																	}
																	{
																		tvHole14Score.setText(String
																			.valueOf(iNewScore));
																		tvHole14Par.setText(sNewPar);
																	}
																}
																else
																{
																	if (strHoleNumber.equals("15"))
																	{
																		if (tvHole15Score.getText().toString().equals(sStartingScore))
																		{
																			ErrorInEditingScore();
																			return;
																		}
																		{
																			tvHole15Score.setText(String
																				.valueOf(iNewScore));
																			tvHole15Par.setText(sNewPar);
																		}
																	}
																	else
																	{
																		if (strHoleNumber.equals("16"))
																		{
																			if (tvHole16Score.getText().toString().equals(sStartingScore))
																			{
																				ErrorInEditingScore();
																				return;
																			}
																			{
																				tvHole16Score.setText(String
																					.valueOf(iNewScore));
																				tvHole16Par.setText(sNewPar);
																			}
																		}
																		else
																		{
																			if (strHoleNumber.equals("17"))
																			{
																				if (tvHole17Score.getText().toString().equals(sStartingScore))
																				{
																					ErrorInEditingScore();
																					return;
																				}
																				{
																					tvHole17Score.setText(String
																						.valueOf(iNewScore));
																					tvHole17Par.setText(sNewPar);
																				}
																			}
																			else
																			{
																				if (strHoleNumber
																					.equals("18"))
																				{
																					if (tvHole18Score.getText().toString().equals(sStartingScore))
																					{
																						ErrorInEditingScore();
																						return;
																					}
																					{
																						tvHole18Score.setText(String
																							.valueOf(iNewScore));
																						tvHole18Par.setText(sNewPar);
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// The toast echoes the three extras exactly as received, not the parsed score.
			Toast.makeText(
				getApplicationContext(),
				"Hole " + i.getExtras().getString("HoleNumber") + "- Score:" + i.getExtras().getString("NewScore") + " Par:"
					+ i.getExtras().getString("NewPar"), Toast.LENGTH_LONG).show();

			// Recalculate the totals affected by the edit
			FrontNineTotal();
			// This follows the same order as OK: the subtotal views come before the grand total
			// that reads them, and the over-par halves come before their sum.
			BackNineTotal();
			AddTotalScore();
			CalculateFront9Par();
			CalculateBack9Par();
			int iParTotal = Integer.parseInt(tvFront9Par.getText().toString()) + Integer.parseInt(tvBack9Par.getText().toString());
			tvTotalPar.setText(String.valueOf(iParTotal));
		}
	}

	/**
	 * Adds the strokes in the views of holes 1 to 9 and writes the sum to tvFront9Score. Unplayed
	 * holes read "0" and add nothing; for example, holes 1 to 3 at 5, 4 and 6 with the rest
	 * unplayed give 15.
	 */
	protected void FrontNineTotal()
	{
		int iF9Total = Integer.parseInt(tvHole1Score.getText().toString())
			+ Integer.parseInt(tvHole2Score.getText().toString()) + Integer.parseInt(tvHole3Score.getText().toString())
			+ Integer.parseInt(tvHole4Score.getText().toString()) + Integer.parseInt(tvHole5Score.getText().toString())
			+ Integer.parseInt(tvHole6Score.getText().toString()) + Integer.parseInt(tvHole7Score.getText().toString())
			+ Integer.parseInt(tvHole8Score.getText().toString()) + Integer.parseInt(tvHole9Score.getText().toString());
		tvFront9Score.setText(String.valueOf(iF9Total));
	}

	/**
	 * Does the same for holes 10 to 18 into tvBack9Score; until hole 10 is recorded it writes 0.
	 */
	protected void BackNineTotal()
	{
		int iB9Total = Integer.parseInt(tvHole10Score.getText().toString())
			+ Integer.parseInt(tvHole11Score.getText().toString()) + Integer.parseInt(tvHole12Score.getText().toString())
			+ Integer.parseInt(tvHole13Score.getText().toString()) + Integer.parseInt(tvHole14Score.getText().toString())
			+ Integer.parseInt(tvHole15Score.getText().toString()) + Integer.parseInt(tvHole16Score.getText().toString())
			+ Integer.parseInt(tvHole17Score.getText().toString()) + Integer.parseInt(tvHole18Score.getText().toString());
		tvBack9Score.setText(String.valueOf(iB9Total));

	}

	/**
	 * Reads the two subtotal views rather than the hole views, so its result is current only if
	 * both subtotals were refreshed just before. For example, 40 and 43 give 83.
	 */
	protected void AddTotalScore()
	{ // This is the sum of the Front 9 and Back9 Scores
		int iTotalScore = Integer.parseInt(tvFront9Score.getText().toString()) + Integer.parseInt(tvBack9Score.getText().toString());
		TotalScore.setText(String.valueOf(iTotalScore));
	}

	/**
	 * Reads the label of the radio button currently checked in rgpPars, stores it in the field
	 * sPar and returns it. Whatever button is checked when it runs decides the par.
	 */
	protected String SetHolePar(int HoleNumber)
	{
		// Use RadioButton selectRadio to get the Id from the Radio group and set the Par for the Current Hole
		RadioButton selectRadio = (RadioButton) findViewById(rgpPars.getCheckedRadioButtonId());
		// getCheckedRadioButtonId gives the id of the checked button, and findViewById turns it
		// back into that button so its label can be read.
		sPar = selectRadio.getText().toString();

		return sPar;
	}

	/**
	 * Returns the strokes over par for one hole, score minus par. For example, "6" and "4" give 2,
	 * "3" and "4" give -1, and text that is not a number makes parseInt throw.
	 */
	protected int CalculatePar(String sHolePar, String sHoleScore)
	{

		return Integer.parseInt(sHoleScore) - Integer.parseInt(sHolePar);

	}

	/**
	 * Replaces the default back action with a Yes/No question. Only Yes finishes the activity, and
	 * because scores live only in this activity's views and fields, finishing drops them.
	 */
	public void onBackPressed()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Exit");
		builder.setMessage("Exit Golf Score?  All scores will be lost!");
		builder.setPositiveButton("Yes", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
				GolfMainActivity.this.finish();
			}
		});
		builder.setNegativeButton("No", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Shows the refusal used by onActivityResult when the chosen hole still reads "0"; the caller
	 * returns right after, so no view has changed.
	 */
	protected void ErrorInEditingScore()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Error");
		builder.setMessage("Can't edit a score that is zero");
		// The dialog cannot be cancelled, so back or a touch outside does not close it; only its
		// OK button does.
		builder.setCancelable(false);
		builder.setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id)
			{
				dialog.cancel();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Despite writing to tvFront9Par, this sums strokes over par, score minus par for each of
	 * holes 1 to 9. A hole whose score and par views both read "0" adds nothing. For example, hole
	 * 1 at 5 with par 4 and hole 2 at 3 with par 4 give 1 + (-1) = 0.
	 */
	protected void CalculateFront9Par()
	{
		int iParTotal = Integer.parseInt(tvHole1Score.getText().toString()) - Integer.parseInt(tvHole1Par.getText().toString())
			+ (Integer.parseInt(tvHole2Score.getText().toString()) - Integer.parseInt(tvHole2Par.getText().toString()))
			+ (Integer.parseInt(tvHole3Score.getText().toString()) - Integer.parseInt(tvHole3Par.getText().toString()))
			+ (Integer.parseInt(tvHole4Score.getText().toString()) - Integer.parseInt(tvHole4Par.getText().toString()))
			+ (Integer.parseInt(tvHole5Score.getText().toString()) - Integer.parseInt(tvHole5Par.getText().toString()))
			+ (Integer.parseInt(tvHole6Score.getText().toString()) - Integer.parseInt(tvHole6Par.getText().toString()))
			+ (Integer.parseInt(tvHole7Score.getText().toString()) - Integer.parseInt(tvHole7Par.getText().toString()))
			+ (Integer.parseInt(tvHole8Score.getText().toString()) - Integer.parseInt(tvHole8Par.getText().toString()))
			+ (Integer.parseInt(tvHole9Score.getText().toString()) - Integer.parseInt(tvHole9Par.getText().toString()));

		tvFront9Par.setText(String.valueOf(iParTotal));

	}

	/**
	 * Does the same for holes 10 to 18 into tvBack9Par; for example, hole 10 at 6 with par 5 and
	 * nothing else played gives 1.
	 */
	protected void CalculateBack9Par()
	{
		int iParTotal = Integer.parseInt(tvHole10Score.getText().toString()) - Integer.parseInt(tvHole10Par.getText().toString())
			+ (Integer.parseInt(tvHole11Score.getText().toString()) - Integer.parseInt(tvHole11Par.getText().toString()))
			+ (Integer.parseInt(tvHole12Score.getText().toString()) - Integer.parseInt(tvHole12Par.getText().toString()))
			+ (Integer.parseInt(tvHole13Score.getText().toString()) - Integer.parseInt(tvHole13Par.getText().toString()))
			+ (Integer.parseInt(tvHole14Score.getText().toString()) - Integer.parseInt(tvHole14Par.getText().toString()))
			+ (Integer.parseInt(tvHole15Score.getText().toString()) - Integer.parseInt(tvHole15Par.getText().toString()))
			+ (Integer.parseInt(tvHole16Score.getText().toString()) - Integer.parseInt(tvHole16Par.getText().toString()))
			+ (Integer.parseInt(tvHole17Score.getText().toString()) - Integer.parseInt(tvHole17Par.getText().toString()))
			+ (Integer.parseInt(tvHole18Score.getText().toString()) - Integer.parseInt(tvHole18Par.getText().toString()));
		tvBack9Par.setText(String.valueOf(iParTotal));
	}

	/**
	 * Public and static with the default constructor, so the framework can recreate it along with
	 * the activity. It writes the fields and views of the activity it is shown on.
	 */
	public static class ResetYesNoDialog extends DialogFragment
	{
		/**
		 * Builds a Yes/No alert whose message and button labels come from string resources.
		 */
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState)
		{

			// The cast ties this dialog to GolfMainActivity. The final local lets the button
			// listener reach that activity's fields and views after this method returns.
			final GolfMainActivity activity = (GolfMainActivity) getActivity();
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setMessage(R.string.ResetDialogueString)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int id)
					{
						// The positive button puts the card back in the state onCreate leaves it
						// in, and also clears each hole's par view.
						activity.iCurrentScore = 0;
						activity.iTotalScore = 0;
						activity.score.setText(activity.sStartingScore);
						// OK is turned back on, since recording hole 18 disables it, and edit is
						// turned off because no hole is played any more.
						activity.bOK.setEnabled(true);
						activity.bEditHole.setEnabled(false);
						activity.TotalScore.setText(String.valueOf(activity.iTotalScore));
						// Undoes the green set on the total when hole 18 was recorded.
						activity.TotalScore.setTextColor(Color.BLACK);
						activity.tvFront9Score.setText(activity.sStartingScore);
						activity.tvBack9Score.setText(activity.sStartingScore);
						activity.tvHole1Score.setText(activity.sStartingScore);
						activity.tvHole2Score.setText(activity.sStartingScore);
						activity.tvHole3Score.setText(activity.sStartingScore);
						activity.tvHole4Score.setText(activity.sStartingScore);
						activity.tvHole5Score.setText(activity.sStartingScore);
						activity.tvHole6Score.setText(activity.sStartingScore);
						activity.tvHole7Score.setText(activity.sStartingScore);
						activity.tvHole8Score.setText(activity.sStartingScore);
						activity.tvHole9Score.setText(activity.sStartingScore);
						activity.tvHole10Score.setText(activity.sStartingScore);
						activity.tvHole11Score.setText(activity.sStartingScore);
						activity.tvHole12Score.setText(activity.sStartingScore);
						activity.tvHole13Score.setText(activity.sStartingScore);
						activity.tvHole14Score.setText(activity.sStartingScore);
						activity.tvHole15Score.setText(activity.sStartingScore);
						activity.tvHole16Score.setText(activity.sStartingScore);
						activity.tvHole17Score.setText(activity.sStartingScore);
						activity.tvHole18Score.setText(activity.sStartingScore);
						// Par views go back to "0" so that unplayed holes again add nothing to the
						// over-par sums. The radio group keeps its current selection.
						activity.tvHole1Par.setText(activity.sStartingScore);
						activity.tvHole2Par.setText(activity.sStartingScore);
						activity.tvHole3Par.setText(activity.sStartingScore);
						activity.tvHole4Par.setText(activity.sStartingScore);
						activity.tvHole5Par.setText(activity.sStartingScore);
						activity.tvHole6Par.setText(activity.sStartingScore);
						activity.tvHole7Par.setText(activity.sStartingScore);
						activity.tvHole8Par.setText(activity.sStartingScore);
						activity.tvHole9Par.setText(activity.sStartingScore);
						activity.tvHole10Par.setText(activity.sStartingScore);
						activity.tvHole11Par.setText(activity.sStartingScore);
						activity.tvHole12Par.setText(activity.sStartingScore);
						activity.tvHole13Par.setText(activity.sStartingScore);
						activity.tvHole14Par.setText(activity.sStartingScore);
						activity.tvHole15Par.setText(activity.sStartingScore);
						activity.tvHole16Par.setText(activity.sStartingScore);
						activity.tvHole17Par.setText(activity.sStartingScore);
						activity.tvHole18Par.setText(activity.sStartingScore);
						activity.tvFront9Par.setText(activity.sStartingScore);
						activity.tvBack9Par.setText(activity.sStartingScore);

						activity.tvTotalPar.setText(activity.sStartingScore);
						// Hole 1 becomes the next hole again. Every other label is set black
						// because any of them may be the one currently green.
						activity.tvChangingHoleNumber.setText("Hole 1");
						activity.tvHole1Label.setTextColor(Color.GREEN);
						activity.tvHole2Label.setTextColor(Color.BLACK);
						activity.tvHole3Label.setTextColor(Color.BLACK);
						activity.tvHole4Label.setTextColor(Color.BLACK);
						activity.tvHole5Label.setTextColor(Color.BLACK);
						activity.tvHole6Label.setTextColor(Color.BLACK);
						activity.tvHole7Label.setTextColor(Color.BLACK);
						activity.tvHole8Label.setTextColor(Color.BLACK);
						activity.tvHole9Label.setTextColor(Color.BLACK);
						activity.tvHole10Label.setTextColor(Color.BLACK);
						activity.tvHole11Label.setTextColor(Color.BLACK);
						activity.tvHole12Label.setTextColor(Color.BLACK);
						activity.tvHole13Label.setTextColor(Color.BLACK);
						activity.tvHole14Label.setTextColor(Color.BLACK);
						activity.tvHole15Label.setTextColor(Color.BLACK);
						activity.tvHole16Label.setTextColor(Color.BLACK);
						activity.tvHole17Label.setTextColor(Color.BLACK);
						activity.tvHole18Label.setTextColor(Color.BLACK);

					}
				}).setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener()
				{
					// The negative button's handler is empty; the dialog closes and nothing on the
					// card changes.
					public void onClick(DialogInterface dialog, int id)
					{

					}

				});
			return builder.create();
		}

	}
}
