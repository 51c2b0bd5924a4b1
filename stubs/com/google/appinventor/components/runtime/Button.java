// Stand-in for the App Inventor runtime's Button, which is not served anywhere: only what the
// three screens use.
package com.google.appinventor.components.runtime;

/** A button in the form that fires Click when it is clicked. */
public class Button extends android.widget.Button implements Component {
  /**
   * Unlike App Inventor's Button, which wraps an android.widget.Button, this stub is that widget
   * itself and always joins the form's own layout.
   */
  public Button(Form form) {
    super(form);
    setOnClickListener(view -> form.fireEvent(this, "Click"));
    form.layout.addView(this);
  }

  public void Text(String text) {
    setText(text);
  }

  public void Enabled(boolean enabled) {
    setEnabled(enabled);
  }
}
