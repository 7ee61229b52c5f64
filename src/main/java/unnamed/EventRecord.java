package unnamed;

/**
 * Plain data holder; toString prints recordId under the key "id".
 */
public class EventRecord {
  /**
   * The identifier of the event.
   */
  public int recordId;
  /**
   * The date of the event.
   */
  public String date;
  public int total;
  public int done;

  @Override
  public String toString() {
    return "EventRecord{" +
        "id=" + recordId +
        ", date='" + date + '\'' +
        ", total=" + total +
        ", done=" + done +
        '}';
  }
}
