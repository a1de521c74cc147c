/*
 * Builds an Android dialog in code that asks for a name and a phone number and reports the result
 * through two callback interfaces. The setters store the title, button texts and listeners and
 * return the builder for chaining. create() then calls viewLayout, which builds every view and
 * also fills the button and edit-text fields that create() needs to attach click handlers. Call
 * create() after all setters, since the texts are read only while the views are built; each call
 * builds a fresh view tree and replaces those fields.
 */
package com.selrelio.raiden;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InputBuilder
{
   /**
    * Used by every view constructor and to resolve resource ids in the int setters.
    */
   private Context context;
   private String title;
   private String positiveButtonText;
   private String negativeButtonText;
   private PositiveListener positiveButtonClickListener;
   private NegativelListener negativeButtonClickListener;
   /**
    * These four are assigned only while viewLayout runs inside create(); until then they are null,
    * so handlers can be attached only after the layout is built.
    */
   private Button negativeButton ;
   private Button positiveButton ;
   private EditText editName ;
   private EditText editPhone;
   

   

   /**
    * Starts with default Chinese title and button texts, so a dialog built without calling the
    * setters still shows labels.
    */
   public InputBuilder(Context context)
   {
      this.context = context;
      title="标题";
      positiveButtonText="确认";
      negativeButtonText="取消";
   }
   
   /**
    * Resolves the string resource id through the context at call time; the text is cast to String,
    * so the resource must be plain text.
    */
   public InputBuilder setTitle(int title)
   {
      this.title = (String) context.getText(title);
      return this;
   }
   
   public InputBuilder setTitle(String title)
   {
      this.title = title;
      return this;
   }




   /**
    * Stores both the label and the listener; with a null listener the button only closes the
    * dialog.
    */
   public InputBuilder setPositiveButton(int positiveButtonText,PositiveListener listener)
   {
      this.positiveButtonText = (String) context.getText(positiveButtonText);
      this.positiveButtonClickListener =listener;
      return this;
   }

   public InputBuilder setPositiveButton(String positiveButtonText, PositiveListener listener)
   {
      this.positiveButtonText = positiveButtonText;
      this.positiveButtonClickListener =listener;
      return this;
   }
   
   public InputBuilder setNegativeButton(int negativeButtonText,NegativelListener listener)
   {                                                                                                                                                
      this.negativeButtonText = (String) context.getText(negativeButtonText);
      this.negativeButtonClickListener = listener;
      return this;
   }
   
   public InputBuilder setNegativeButton(String negativeButtonText, NegativelListener listener)
   {
      this.negativeButtonText = negativeButtonText;
      this.negativeButtonClickListener = listener;
      return this;
   }
   
   /**
    * The dialog has no title bar and is not cancelable, so back presses and outside taps don't
    * close it; only the two buttons do.
    */
   public Dialog create()
   {
      final Dialog dialog = new Dialog(context);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setCancelable(false);
      // Must run before the listeners below, because this call is what creates positiveButton,
      // negativeButton, editName and editPhone.
      View layout=viewLayout("姓名：", "电话：");
      dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
      // Each button closes the dialog; a listener, where one was set, hears of it first.
      positiveButton.setOnClickListener( new View.OnClickListener()
         {
         public void onClick(View v)
            {
               // Both values are trimmed, so input of "  abc " reaches the listener as "abc";
               // empty fields arrive as empty strings, not null.
               String name=editName.getText().toString().trim();
               String phone=editPhone.getText().toString().trim();
               if (null != positiveButtonClickListener)
                  positiveButtonClickListener.positive(name, phone);
               dialog.dismiss();
            }
         });
      negativeButton.setOnClickListener(new View.OnClickListener()
         {
         public void onClick(View v)
            {
            if (null != negativeButtonClickListener)
               negativeButtonClickListener.negative();
            dialog.dismiss();
            }
         });
      dialog.setContentView(layout);
      return dialog;
   }
   
   /**
    * Stacks five children from top to bottom: the title bar, a name row, a phone row, the button
    * row and a footer text.
    */
   private LinearLayout viewLayout(String nameLabel,String phoneLabel)
   {
	   // One params object is shared by the main layout and both input rows, giving each a
	   // 10-pixel top margin.
	   LinearLayout.LayoutParams rLayoutParams = new LinearLayout.LayoutParams (
			   LinearLayout.LayoutParams.FILL_PARENT,
			   LinearLayout.LayoutParams.WRAP_CONTENT);
	   rLayoutParams.setMargins (0, 10, 0, 0);
	   
	 //主线性布局
	   LinearLayout mainLayout=new LinearLayout(context);
	   mainLayout.setLayoutParams(rLayoutParams);
	   mainLayout.setBackgroundColor(Color.rgb(240, 241,223));
	   mainLayout.setOrientation(LinearLayout.VERTICAL);
	   
	    //第一层布局
	   LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams (
			   LinearLayout.LayoutParams.WRAP_CONTENT, 
			   LinearLayout.LayoutParams.WRAP_CONTENT);
	   // Labels wrap their text and sit 10 pixels from the left edge, while edit fields fill the
	   // rest of the row with 10 pixels spare on the right; both input rows share these params.
	   leftParams.setMargins(10, 0, 0, 0);
	   LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams (
			   LinearLayout.LayoutParams.FILL_PARENT,
			   LinearLayout.LayoutParams.WRAP_CONTENT);
	   rightParams.setMargins(0, 0, 10, 0);
	 //标题
	   TextView titleText =titleView(title);
	   mainLayout.addView(titleText);
	   //姓名
	   LinearLayout nameLayout=FillLayout(rLayoutParams);
	   TextView textName=LeftLable(nameLabel,leftParams);
	   // Assigning the field here, rather than to a local, is what lets create() read the typed
	   // name later; the phone field below uses the phone input type so the keyboard offers
	   // digits.
	   editName=rightEdit(InputType.TYPE_CLASS_TEXT, rightParams);
	   nameLayout.addView(textName);
	   nameLayout.addView(editName);
	   //电话
	   LinearLayout phoneLayout=FillLayout(rLayoutParams);
       TextView textPhone =LeftLable(phoneLabel, leftParams);
       editPhone=rightEdit(InputType.TYPE_CLASS_PHONE,rightParams);
       phoneLayout.addView(textPhone);
       phoneLayout.addView(editPhone);
		//姓名电话
	   mainLayout.addView(nameLayout);
	   mainLayout.addView(phoneLayout);
	   LinearLayout btnLayout=buttonLayout(positiveButtonText, negativeButtonText);
	   mainLayout.addView(btnLayout);
	   mainLayout.addView(bottomText("最终解释权归示例公司所有"));
	   return  mainLayout;
   }
   
   /**
    * Black text on white and an 11-em width keep the field visible against the tinted dialog
    * background; the type argument picks the soft keyboard.
    */
   private EditText rightEdit(int type,LinearLayout.LayoutParams rightParams){
	   
	   EditText edit=new EditText(context);
       edit.setLayoutParams(rightParams);
       edit.setEms(11);
       edit.setTextColor(Color.BLACK);
       edit.setBackgroundColor(Color.WHITE);
       edit.setInputType(type);
	   return edit;
   }
   /**
    * Full-width blue bar with 20 pixels of vertical padding and centered white text.
    */
   private TextView titleView(CharSequence text){
	   TextView title=new TextView(context);
	   title.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
       title.setText(text);
       title.setBackgroundColor(Color.rgb(48, 117, 180));
       title.setPadding(0, 20, 0, 20);
       title.setGravity(Gravity.CENTER);
       title.setTextColor(Color.WHITE);
       return title;
   }
   private TextView LeftLable(CharSequence str,LinearLayout.LayoutParams leftParams){
	   TextView text=new TextView(context);
	   text.setLayoutParams(leftParams);
	   text.setText(str);
	   text.setTextColor(Color.BLACK);
	   return text;
   }
   
   /**
    * Horizontal row with centered children; the caller supplies the params so rows can share
    * margins.
    */
   private LinearLayout FillLayout(LinearLayout.LayoutParams layoutParams ){
	   LinearLayout layout=new LinearLayout(context);
	   layout.setLayoutParams(layoutParams);
	   layout.setOrientation(LinearLayout.HORIZONTAL);
	   layout.setGravity(Gravity.CENTER);
	   return layout;
   }
   /**
    * Row height is fixed at 120 pixels. Each button gets width 0 and weight 1, so the two split
    * the row equally, and the positive button, added first, lands on the left.
    */
   private LinearLayout buttonLayout(CharSequence positive,CharSequence negative){
	   LinearLayout buttonLayout=FillLayout(new LinearLayout.LayoutParams (
			   LinearLayout.LayoutParams.FILL_PARENT,
			   120));
	   LinearLayout.LayoutParams btnParams=new LinearLayout.LayoutParams (
			   0,
			   LinearLayout.LayoutParams.WRAP_CONTENT,1);
	   btnParams.setMargins(10, 0, 10, 0);
	   // Also assigns the fields that create() wires up; the same params object is reused for both
	   // buttons.
	   positiveButton=button(positive,btnParams);
	   negativeButton=button(negative,btnParams);
	   buttonLayout.addView(positiveButton);
	   buttonLayout.addView(negativeButton);
	   return buttonLayout;
   }
   private Button button(CharSequence text,LinearLayout.LayoutParams  params){
	   Button button=new Button(context);
	   button.setLayoutParams(params);
	   button.setGravity(Gravity.CENTER);
	   button.setText(text);
	   return button;
   }
   /**
    * Full-width footer with centered white text on blue, added last under the buttons.
    */
   private TextView bottomText(CharSequence text){
	   TextView textBottom=new TextView(context);
	   textBottom.setLayoutParams(new LinearLayout.LayoutParams(
			   LinearLayout.LayoutParams.FILL_PARENT,
			   LinearLayout.LayoutParams.WRAP_CONTENT));
       textBottom.setText(text);
       textBottom.setGravity(Gravity.CENTER);
       textBottom.setBackgroundColor(Color.BLUE);
       textBottom.setTextColor(Color.WHITE);
       return textBottom;
   }
   
   /**
    * Receives the trimmed name and phone when the confirm button is pressed, before the dialog
    * closes.
    */
   public interface PositiveListener{
	   public void positive(String name, String phone);
   
   }
   /**
    * Called with no data when the cancel button is pressed, before the dialog closes.
    */
   public interface NegativelListener{
	   public void negative();

   }
}
