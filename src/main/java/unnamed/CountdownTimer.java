/*
 * Countdown timer that formats the remaining time on each tick and passes it, with the raw
 * milliseconds, to the owner's display. On finish it calls the owner's finishListener when one is
 * set.
 */
package unnamed;

import android.os.CountDownTimer;

public class CountdownTimer extends CountDownTimer {

  public final CountdownController owner;

  public CountdownTimer(CountdownController owner, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.owner = owner;
  }

  @Override
  public void onFinish() {
    if (owner.finishListener != null) {
      owner.finishListener.onFinish();
    }
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Without a display the tick is ignored.
    if (owner.display == null) {
      return;
    }

    String format = owner.format;
    if (format == null) {
      format = "HH:MM:SS";
    }
    // Example: 3,725,000 ms is 3,725 s, giving second 5, minute 62 % 60 = 2 and hour 1, which
    // prints as "01:02:05".
    int second = (int) (millisUntilFinished / 1000 % 60);
    int minute = (int) (millisUntilFinished / 1000 / 60 % 60);
    // Hours do not wrap at 24, so 100 hours or more gives three digits.
    int hour = (int) (millisUntilFinished / 1000 / 3600);

    StringBuilder hourBuilder = new StringBuilder();
    if (hour >= 10) {
      hourBuilder.append("" + hour);
    } else {
      hourBuilder.append("0" + hour);
    }
    String hourStr = hourBuilder.toString();

    StringBuilder minuteBuilder = new StringBuilder();
    if (minute >= 10) {
      minuteBuilder.append("" + minute);
    } else {
      minuteBuilder.append("0" + minute);
    }
    String minuteStr = minuteBuilder.toString();

    String secondStr;
    if (second >= 10) {
      secondStr = GeneralUtils.concat("", second);
    } else {
      secondStr = GeneralUtils.concat("0", second);
    }

    // Lowercasing turns the default "HH:MM:SS" into "hh:mm:ss" for the token replacement below. It
    // also lowercases any other letters in the format.
    format = format.toLowerCase();
    format = format.replace("hh", hourStr);
    format = format.replace("mm", minuteStr);
    format = format.replace("ss", secondStr);

    owner.display.show(millisUntilFinished, format);
  }
}
