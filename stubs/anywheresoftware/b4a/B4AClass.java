// Stand-in for B4A's class base: the BA that a class instance raises its events on.
package anywheresoftware.b4a;

public interface B4AClass {
    abstract class ImplB4AClass implements B4AClass {
        protected BA ba;
    }
}
