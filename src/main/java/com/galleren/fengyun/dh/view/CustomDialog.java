/*
 * Builds a Dialog in style R.style.mystyle from the customdialog layout, with the title, message
 * and both button texts given as string resource ids. Builder only collects ids and listeners.
 * create inflates the layout, fills the texts and has bind wire each button. A click on either
 * button calls its listener with the matching DialogInterface button constant and then dismisses
 * the dialog.
 */
package com.galleren.fengyun.dh.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galleren.fengyun.dh.R;

public class CustomDialog extends Dialog {

	public CustomDialog(Context context) {
		super(context, R.style.mystyle);
	}

	public static class Builder {
		private final Context context;
		/**
		 * create passes each of these ids to setText(int), so all four must be set to real string
		 * resources before create is called.
		 */
		private int title;
		private int message;
		private int positiveText;
		private int negativeText;
		private DialogInterface.OnClickListener positiveListener;
		private DialogInterface.OnClickListener negativeListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(int title) {
			this.title = title;
			return this;
		}

		public Builder setMessage(int message) {
			this.message = message;
			return this;
		}

		public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
			this.positiveText = text;
			this.positiveListener = listener;
			return this;
		}

		public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
			this.negativeText = text;
			this.negativeListener = listener;
			return this;
		}

		public CustomDialog create() {
			final CustomDialog dialog = new CustomDialog(context);
			dialog.setContentView(R.layout.customdialog);
			((TextView) dialog.findViewById(R.id.title)).setText(title);
			((TextView) dialog.findViewById(R.id.message)).setText(message);
			bind(dialog, R.id.confirm_btn, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
			bind(dialog, R.id.cancel_btn, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
			return dialog;
		}

		private void bind(final CustomDialog dialog, int id, int text,
				final DialogInterface.OnClickListener listener, final int which) {
			Button button = dialog.findViewById(id);
			button.setText(text);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A null listener is allowed; the button then only dismisses the dialog.
					if (listener != null) {
						listener.onClick(dialog, which);
					}
					// Dismissal comes after the listener, so the listener runs while the dialog is
					// still showing.
					dialog.dismiss();
				}
			});
		}
	}
}
