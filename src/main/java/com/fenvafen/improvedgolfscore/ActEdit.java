/*
 * Lets the user choose a hole number (1 to 18), a new score (at least 1) and a par for that hole,
 * then hands all three back to the activity that started it. Each plus or minus button changes an
 * int counter and copies it into its text view. Limits are checked by parsing the text view, which
 * works because the counter and the text always change together. OK returns the values as string
 * extras with RESULT_OK, and Cancel closes the screen without setting a result.
 */
package com.fenvafen.improvedgolfscore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class ActEdit extends Activity implements View.OnClickListener
{

	TextView tvSecondActivityTitle;
	Button bEditOK, bEditHoleMinus, bEditHolePlus, 
			bEditScoreMinus, bEditScorePlus, bEditCancel;
	TextView tvEditHoleNumber, tvEditScore;
	RadioGroup radgpEditPar;
	// counters start at the value shown in the text views
	int iHoleToEdit = 1, iNewScore = 1;
	String sStartingScore = "1"; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit);
		
		bEditOK = (Button) findViewById(R.id.bEditOK);
		bEditHoleMinus = (Button) findViewById(R.id.bEditHoleMinus);
		bEditHolePlus = (Button) findViewById(R.id.bEditHolePlus);
		bEditScoreMinus = (Button) findViewById(R.id.bEditScoreMinus);
		bEditScorePlus = (Button) findViewById(R.id.bEditScorePlus);
		bEditCancel	= (Button) findViewById(R.id.bEditCancel);
		radgpEditPar = (RadioGroup) findViewById(R.id.radgpEditPar);
		tvSecondActivityTitle = (TextView) findViewById(R.id.tvSecondActivityTitle);
		tvEditHoleNumber = (TextView) findViewById(R.id.tvEditHoleNumber);
		tvEditScore = (TextView) findViewById(R.id.tvEditScore);
		
		bEditOK.setOnClickListener(this);
		bEditHoleMinus.setOnClickListener(this);
		bEditHolePlus.setOnClickListener(this);
		bEditScoreMinus.setOnClickListener(this);
		bEditScorePlus.setOnClickListener(this);
		bEditCancel.setOnClickListener(this);
		// Both views start at "1" to match the initial counters, so the first press moves 1 to 2
		// or stays at 1.
		tvEditHoleNumber.setText(sStartingScore); //for hole#
		tvEditScore.setText(sStartingScore);  //for hole score	    
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.act_edit, menu);
		return true;
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId()) 
		{

			case R.id.bEditHoleMinus:
					// Floor check: at "1" the press does nothing, so the hole never drops below 1.
					if (Integer.parseInt(tvEditHoleNumber.getText().toString())>1)
					{
						iHoleToEdit--;
						tvEditHoleNumber.setText(String.valueOf(iHoleToEdit));
					}
					break;
			case R.id.bEditHolePlus:
					// Stops at 18: the scorecard has no hole after it to edit.
					if (Integer.parseInt(tvEditHoleNumber.getText().toString())<18)
					{
						iHoleToEdit++;
						tvEditHoleNumber.setText(String.valueOf(iHoleToEdit));
					}
					break;
			case R.id.bEditScoreMinus:
					// The same floor keeps the score at 1 or above.
					if (Integer.parseInt(tvEditScore.getText().toString())>1)
					{
						iNewScore--;
						tvEditScore.setText(String.valueOf(iNewScore));
					}
					break;
			case R.id.bEditScorePlus:
					// Score has no upper limit, for example 7 becomes 8 with no check.
					iNewScore++;
					tvEditScore.setText(String.valueOf(iNewScore));
					break;
			case R.id.bEditCancel:
					// No setResult call here, so the caller sees the activity's default cancelled
					// result.
					finish();
					break;
			case R.id.bEditOK:
					Intent i = new Intent();
					// Values go out as strings, so the receiver must parse "HoleNumber" and
					// "NewScore" itself.
					i.putExtra("HoleNumber", tvEditHoleNumber.getText().toString());
					i.putExtra("NewScore",tvEditScore.getText().toString());				    
					RadioButton selectRadio = (RadioButton) findViewById(radgpEditPar.getCheckedRadioButtonId());
					// Par is taken from the checked radio button's label text.
					String sPar = selectRadio.getText().toString(); 
					i.putExtra("NewPar", sPar);
					// Set result and finish this Activity
					setResult(Activity.RESULT_OK, i);
					finish();
					break;
			
		}
		
	}	
}
