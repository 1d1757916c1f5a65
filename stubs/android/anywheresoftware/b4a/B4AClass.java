// Replaces part of the B4A runtime for this app: the base of the app's classes (classeid, scrollinglabel).
package anywheresoftware.b4a;

public interface B4AClass {
    BA getBA();

    boolean IsInitialized();

    abstract class ImplB4AClass implements B4AClass {
        protected BA ba;

        public BA getBA() {
            return ba;
        }

        /** The BA of the activity on screen for the module that owns this instance, else its own BA. */
        public BA getActivityBA() {
            return ba.getActivityBA();
        }

        public boolean IsInitialized() {
            return ba != null;
        }
    }
}
