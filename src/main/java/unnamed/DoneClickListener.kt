/*
 * Click handler for the date picker that always dismisses the dialog first, then reports the
 * picked date as strings only when done was clicked.
 */
package unnamed

import android.view.View

class DoneClickListener(val picker: DatePickerDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        picker.dialog.dismiss()
        when (v!!.id) {
            R.id.done -> {
                val year = picker.year.toString()
                // Pads one-digit values with a zero, so month 3 becomes "03" and 11 stays "11".
                val month = if (picker.month < 10) "0${picker.month}" else picker.month.toString()
                val day = if (picker.day < 10) "0${picker.day}" else picker.day.toString()
                picker.listener?.onDateSet(year, month, day)
            }

        }
    }

}
