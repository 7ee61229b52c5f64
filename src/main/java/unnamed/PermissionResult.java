/*
 * Immutable value for the outcome of one permission request: the permission name, whether it was
 * granted, and whether a rationale should be shown. equals and hashCode both cover all three
 * fields, so results with the same name and flags compare equal and can serve as map keys.
 */
package unnamed;

public class PermissionResult {

    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public PermissionResult(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && PermissionResult.class == obj.getClass()) {
            PermissionResult that = (PermissionResult)obj;
            if (this.granted != that.granted) {
                return false;
            } else if (this.shouldShowRequestPermissionRationale != that.shouldShowRequestPermissionRationale) {
                return false;
            } else {
                // Requires a non-null name; the same holds for hashCode.
                return this.name.equals(that.name);
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        // Works out to name.hashCode() * 961 + 31 * granted + rationale, with each flag counted as
        // 1 or 0. For example, granted with no rationale gives name.hashCode() * 961 + 31.
        result = 31 * result + (this.granted ? 1 : 0);
        result = 31 * result + (this.shouldShowRequestPermissionRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils.newBuilder("Permission{name='");
        StringUtils.append(builder, this.name, '\'', ", granted=");
        builder.append(this.granted);
        builder.append(", shouldShowRequestPermissionRationale=");
        builder.append(this.shouldShowRequestPermissionRationale);
        builder.append('}');
        return builder.toString();
    }

}
