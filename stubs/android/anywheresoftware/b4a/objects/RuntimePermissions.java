// Replaces part of the B4A runtime for this app: main creates it; no member is called.
package anywheresoftware.b4a.objects;

public class RuntimePermissions {
}
