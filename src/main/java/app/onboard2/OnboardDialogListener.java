/*
 * Dialog button handler that dismisses the dialog, then finishes the given YesBankOnboard activity
 * only when its action is "1"; any other action just dismisses.
 */
package app.onboard2;

import android.content.DialogInterface;

import com.rentetix.aeps.yesbankonboarddetails.YesBankOnboard;

public final class OnboardDialogListener implements DialogInterface.OnClickListener
    { 
    public final String action;
    public final YesBankOnboard activity;
    
    /**
     * The action must not be null, because onClick calls length() on it and would throw a
     * NullPointerException.
     */
    public OnboardDialogListener( final YesBankOnboard activity , final String action)
        {
        this.action = action;
        this.activity = activity;
        }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
        {
        // The click index i is ignored, so every button behaves the same.
        if (dialogInterface != null)
            {
            dialogInterface.dismiss();
            }
        // Action "1" closes the onboarding screen after the dialog
        if (this.action.length() > 0) 
            {
            if (this.action.equals("1")) 
                {
                this.activity.finish();
                }
            }
        }
    }
