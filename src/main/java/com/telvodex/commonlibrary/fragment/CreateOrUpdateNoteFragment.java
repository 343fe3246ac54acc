/*
 * Shows a dialog where a note's text and one of four colours are entered, then reports the result
 * to a NoteCallback. newInstance stores the incoming request and starts a response carrying the
 * request's mode. onCreateView wires the buttons and, by mode, either preselects yellow for a new
 * note or loads the existing note and shows update and delete in place of save. Swatch taps write
 * the chosen colour into the response as its category. The save, update, cancel and delete buttons
 * each pass that response to the matching callback method and dismiss.
 */
package com.telvodex.commonlibrary.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.telvodex.commonlibrary.R;
import com.telvodex.commonlibrary.callbackinterfaces.NoteCallback;
import com.telvodex.commonlibrary.model.notes.NotesBase;

import java.util.Objects;

public class CreateOrUpdateNoteFragment extends DialogFragment implements View.OnClickListener {

    private EditText etNoteText;
    /**
     * The four colour buttons act as a one-of-four choice, shown by which oval has a black ring.
     */
    private Button bSave,bCancel,bDelete,bUpdate,bColorYellow,bColorBule,bColorGreen,bColorRed;
    /**
     * Each one-element array holds the swatch's current background drawable. onClick swaps in a
     * new drawable for the chosen swatch and clears the others' rings through these slots, so each
     * slot must point at the drawable its button is showing.
     */
    final GradientDrawable[] yellowButtonGradient = {new GradientDrawable()};
    final GradientDrawable[] blueButtonGradient = {new GradientDrawable()};
    final GradientDrawable[] greenButtonGradient = {new GradientDrawable()};
    final GradientDrawable[] redButtonGradient = {new GradientDrawable()};
    /**
     * Ring width passed to GradientDrawable.setStroke, which takes pixels, so it does not scale
     * with screen density.
     */
    private int  strokeWidth = 5;

    /**
     * Set in onCreateView and read in onClick for colour resources, so swatch clicks must come
     * after it is set.
     */
    private Activity activity;
    /**
     * Each dialog's own request, response and callback, set by newInstance.
     */
    private NotesBase noteRequest,noteResponse;
    /**
     * Told of the result by whichever of save, cancel, update or delete is pressed, each calling
     * one of its methods.
     */
    private NoteCallback noteCallback;


    /**
     * noteRequestObj must be non-null, since its mode is read at once. The response starts with
     * only that mode copied, so a note opened for update is later reported with mode update.
     */
    public static CreateOrUpdateNoteFragment newInstance(NotesBase noteRequestObj, NoteCallback noteCallback) {
        CreateOrUpdateNoteFragment fragment=new CreateOrUpdateNoteFragment();
        fragment.noteCallback=noteCallback;
        fragment.noteRequest=noteRequestObj;
        fragment.noteResponse=new NotesBase();
        fragment.noteResponse.setMode(noteRequestObj.getMode());
        return fragment;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;

        // Width is half the display width in pixels, e.g. 1080 gives 540, and the height wraps the
        // content.
        Objects.requireNonNull(getDialog().getWindow()).setLayout((int) (width *  0.5), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restored by the system without its note and callback, the dialog has no one to answer
        if (noteRequest == null) {
            dismiss();
            return null;
        }
        final View layout = inflater.inflate(R.layout.fragment_update_or_insert_note, container);
        // Back presses and outside taps no longer close the dialog, so the user ends it through
        // the buttons, each of which answers the callback before dismissing.
        setCancelable(false);
        // Must be set before any performClick below, since onClick reads resources through it.
        activity = getActivity();
        etNoteText=    layout.findViewById(R.id.etNoteText);
        bSave=    layout.findViewById(R.id.bSave);
        bSave.setOnClickListener(this);
        bCancel=    layout.findViewById(R.id.bCancel);
        bCancel.setOnClickListener(this);
        bDelete=    layout.findViewById(R.id.bDelete);
        bDelete.setOnClickListener(this);
        bUpdate=    layout.findViewById(R.id.bUpdate);
        bUpdate.setOnClickListener(this);

        bColorYellow =    layout.findViewById(R.id.bColorYellow);
        yellowButtonGradient[0] = new GradientDrawable();
        yellowButtonGradient[0].setShape(GradientDrawable.OVAL);//form of the gradient(oval)
        yellowButtonGradient[0].setColor(activity.getResources().getColor(R.color.bColorYellow));//apply the color
        yellowButtonGradient[0].setStroke(strokeWidth, activity.getResources().getColor(R.color.md_black_1000));
        bColorYellow.setBackground(yellowButtonGradient[0]);
        bColorYellow.setOnClickListener(this);


        bColorGreen =    layout.findViewById(R.id.bColorGreen);
        greenButtonGradient[0] = new GradientDrawable();
        greenButtonGradient[0].setShape(GradientDrawable.OVAL);//form of the gradient(oval)
        greenButtonGradient[0].setColor(activity.getResources().getColor(R.color.bColorGreen));//apply the color
        bColorGreen.setBackground(greenButtonGradient[0]);
        bColorGreen.setOnClickListener(this);

        bColorBule =    layout.findViewById(R.id.bColorBule);
        blueButtonGradient[0] = new GradientDrawable();
        blueButtonGradient[0].setShape(GradientDrawable.OVAL);//form of the gradient(oval)
        blueButtonGradient[0].setColor(activity.getResources().getColor(R.color.bColorBule));//apply the color
        blueButtonGradient[0].setStroke(strokeWidth, activity.getResources().getColor(R.color.md_black_1000));
        bColorBule.setBackground(blueButtonGradient[0]);
        bColorBule.setOnClickListener(this);

        bColorRed =    layout.findViewById(R.id.bColorRed);
        redButtonGradient[0] = new GradientDrawable();
        redButtonGradient[0].setShape(GradientDrawable.OVAL);//form of the gradient(oval)
        redButtonGradient[0].setColor(activity.getResources().getColor(R.color.bColorRed));//apply the color
        redButtonGradient[0].setStroke(strokeWidth, activity.getResources().getColor(R.color.md_black_1000));
        bColorRed.setBackground(redButtonGradient[0]);
        bColorRed.setOnClickListener(this);

        // Modes are matched case-insensitively against enum names. For add, the category becomes
        // Yellow and the yellow swatch is clicked in code, which runs onClick at once, drawing its
        // ring and clearing the other three.
        if(noteRequest.getMode().equalsIgnoreCase(NotesBase.Mode.add.name())){
            noteResponse.setCategory(NotesBase.NoteColor.Yellow.name());
            bColorYellow.performClick();
        } else if(noteRequest.getMode().equalsIgnoreCase(NotesBase.Mode.update.name())){
            bSave.setVisibility(View.GONE);
            bUpdate.setVisibility(View.VISIBLE);
            bDelete.setVisibility(View.VISIBLE);
            noteResponse.setCategory(noteRequest.getCategory());
            // Fills only the field; the response text is taken from the field when update is
            // pressed.
            etNoteText.setText(noteRequest.getText());
            if(noteRequest.getCategory().equalsIgnoreCase(NotesBase.NoteColor.Yellow.name())){
                bColorYellow.performClick();
            } else if(noteRequest.getCategory().equalsIgnoreCase(NotesBase.NoteColor.Blue.name())){
                bColorBule.performClick();
            } else if(noteRequest.getCategory().equalsIgnoreCase(NotesBase.NoteColor.Green.name())){
                bColorGreen.performClick();
            } else if(noteRequest.getCategory().equalsIgnoreCase(NotesBase.NoteColor.Red.name())){
                bColorRed.performClick();
            }
        } else if(noteRequest.getMode().equalsIgnoreCase(NotesBase.Mode.delete.name())){

        }
        return layout;
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        // A swatch tap records its colour name as the category, rebuilds its own oval with a black
        // ring, and sets the other three rings to transparent, keeping their width.
        if(id==R.id.bColorYellow){

            noteResponse.setCategory(NotesBase.NoteColor.Yellow.name());
            yellowButtonGradient[0] = new GradientDrawable();
            yellowButtonGradient[0].setShape(GradientDrawable.OVAL);//form of the gradient(oval)
            yellowButtonGradient[0].setColor(activity.getResources().getColor(R.color.bColorYellow));//apply the color
            yellowButtonGradient[0].setStroke(strokeWidth, activity.getResources().getColor(R.color.md_black_1000));
            bColorYellow.setBackground(yellowButtonGradient[0]);
            // These act on drawables still set as the other buttons' backgrounds, so the change
            // shows without another setBackground call.
            blueButtonGradient[0].setStroke(strokeWidth, Color.TRANSPARENT);
            redButtonGradient[0].setStroke(strokeWidth, Color.TRANSPARENT);
            greenButtonGradient[0].setStroke(strokeWidth, Color.TRANSPARENT);
        }else if(id==R.id.bColorGreen){

            noteResponse.setCategory(NotesBase.NoteColor.Green.name());
            // A new drawable replaces the old one and its slot is updated, so later taps clear
            // this one's ring. Example: tap green then yellow, and the yellow branch clears the
            // ring on green's new drawable.
            greenButtonGradient[0] = new GradientDrawable();
            greenButtonGradient[0].setShape(GradientDrawable.OVAL);//form of the gradient(oval)
            greenButtonGradient[0].setColor(activity.getResources().getColor(R.color.bColorGreen));//apply the color
            greenButtonGradient[0].setStroke(strokeWidth, activity.getResources().getColor(R.color.md_black_1000));
            bColorGreen.setBackground(greenButtonGradient[0]);
            yellowButtonGradient[0].setStroke(strokeWidth, Color.TRANSPARENT);
            blueButtonGradient[0].setStroke(strokeWidth, Color.TRANSPARENT);
            redButtonGradient[0].setStroke(strokeWidth, Color.TRANSPARENT);
        }else if(id==R.id.bColorBule){

            noteResponse.setCategory(NotesBase.NoteColor.Blue.name());
            blueButtonGradient[0] = new GradientDrawable();
            blueButtonGradient[0].setShape(GradientDrawable.OVAL);//form of the gradient(oval)
            blueButtonGradient[0].setColor(activity.getResources().getColor(R.color.bColorBule));//apply the color
            blueButtonGradient[0].setStroke(strokeWidth, activity.getResources().getColor(R.color.md_black_1000));
            bColorBule.setBackground(blueButtonGradient[0]);
            yellowButtonGradient[0].setStroke(strokeWidth, Color.TRANSPARENT);
            greenButtonGradient[0].setStroke(strokeWidth, Color.TRANSPARENT);
            redButtonGradient[0].setStroke(strokeWidth, Color.TRANSPARENT);
        }else if(id==R.id.bColorRed){

            noteResponse.setCategory(NotesBase.NoteColor.Red.name());
            redButtonGradient[0] = new GradientDrawable();
            redButtonGradient[0].setShape(GradientDrawable.OVAL);//form of the gradient(oval)
            redButtonGradient[0].setColor(activity.getResources().getColor(R.color.bColorRed));//apply the color
            redButtonGradient[0].setStroke(strokeWidth, activity.getResources().getColor(R.color.md_black_1000));
            bColorRed.setBackground(redButtonGradient[0]);
            yellowButtonGradient[0].setStroke(strokeWidth, Color.TRANSPARENT);
            blueButtonGradient[0].setStroke(strokeWidth, Color.TRANSPARENT);
            greenButtonGradient[0].setStroke(strokeWidth, Color.TRANSPARENT);
        }else if(id==R.id.bSave){
            // Text is read only when a button is pressed, so typing before or after choosing a
            // colour gives the same result. The response carries the mode copied in newInstance,
            // e.g. add.
            noteResponse.setText(etNoteText.getText().toString());
            noteCallback.onSave(noteResponse);
            dismiss();
        }else if(id==R.id.bCancel){
            // Cancel overwrites mode, text and category with fixed values, so the receiver gets
            // mode cancel, empty text and Yellow whatever was chosen.
            noteResponse.setMode(NotesBase.Mode.cancel.name());
            noteResponse.setText("");
            noteResponse.setCategory(NotesBase.NoteColor.Yellow.name());
            noteCallback.onCancel(noteResponse);
            dismiss();
        }else if(id==R.id.bUpdate){
            // Reported with the mode copied in newInstance, update, plus the edited text and the
            // current category.
            noteResponse.setText(etNoteText.getText().toString());
            noteCallback.onUpdate(noteResponse);
            dismiss();
        }else if(id==R.id.bDelete) {
            // Only the mode changes here; the field text is not copied, so the response carries
            // the category and whatever text it already held.
            noteResponse.setMode(NotesBase.Mode.delete.name());
            noteCallback.onDelete(noteResponse);
            dismiss();
        }
    }
}
