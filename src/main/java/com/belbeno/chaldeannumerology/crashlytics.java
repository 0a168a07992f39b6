/*
 * Wraps a Crashlytics kit that is created and called only through JavaObject calls. _initialize
 * sets up the per-instance BA, which runs _class_globals to create the empty _crashlyticsobject
 * wrapper. It then fills that wrapper with a new Crashlytics instance and registers it with Fabric
 * using the supplied context. _logmessage and _setkeyvalue forward their strings to that same
 * instance, so they depend on _initialize having run first.
 */
package com.belbeno.chaldeannumerology;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class crashlytics extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static and shared by every instance: the first instance fills it from its reflection scan
     * and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.belbeno.chaldeannumerology.crashlytics");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either path runs _class_globals before _initialize continues: in shell mode it is
        // invoked directly by reflection, otherwise it is raised as the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.belbeno.chaldeannumerology.crashlytics.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4j.object.JavaObject _crashlyticsobject = null;
public com.belbeno.chaldeannumerology.main _main = null;
public com.belbeno.chaldeannumerology.starter _starter = null;
    public crashlytics() {
}
public String  _class_globals() throws Exception{
_crashlyticsobject = new anywheresoftware.b4j.object.JavaObject();
return "";
}
public String  _logmessage(String _msg) throws Exception{
_crashlyticsobject.RunMethod("log",new Object[]{(Object)(_msg)});
return "";
}
public String  _initialize(BA _ba,anywheresoftware.b4j.object.JavaObject _context) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4j.object.JavaObject _fabric_builder = new anywheresoftware.b4j.object.JavaObject();
anywheresoftware.b4j.object.JavaObject _kits_array = new anywheresoftware.b4j.object.JavaObject();
anywheresoftware.b4j.object.JavaObject _fabricobject = new anywheresoftware.b4j.object.JavaObject();
// The Crashlytics object built here is the same one placed in the kit array, so later log and
// setString calls reach the registered kit.
_crashlyticsobject.InitializeNewInstance("com.crashlytics.android.Crashlytics",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_kits_array.InitializeArray("io.fabric.sdk.android.Kit",new Object[]{_crashlyticsobject.getObject()});
_fabric_builder.InitializeNewInstance("io.fabric.sdk.android.Fabric.Builder",new Object[]{_context.getObject()});
// kits returns a builder, which replaces the local reference before build is called on it.
_fabric_builder = _fabric_builder.RunMethodJO("kits",new Object[]{(Object)(_kits_array.getObject())});
_fabricobject = AbsObjectWrapper.ConvertToWrapper(_fabricobject,_fabric_builder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
// Register the built Fabric instance through the static Fabric.with call
new anywheresoftware.b4j.object.JavaObject().InitializeStatic("io.fabric.sdk.android.Fabric").RunMethod("with",new Object[]{(Object)(_fabricobject.getObject())});
return "";
}
public String  _setkeyvalue(String _key,String _value) throws Exception{
_crashlyticsobject.RunMethod("setString",new Object[]{(Object)(_key),(Object)(_value)});
return "";
}
/**
 * Records the sender, then reports SubNotFound for every sub name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
