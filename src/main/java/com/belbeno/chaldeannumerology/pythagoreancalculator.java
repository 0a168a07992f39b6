/*
 * Reduces a name to a single-digit number and looks up a short meaning for it. _calculatenumber
 * cleans the input with _stripaccents and _regexreplace, sums a value for each remaining character
 * from _letterlevels (digits count as themselves), and folds the total to one digit.
 * _getnumbermeaning maps that digit to text from _numbermeanings. Both maps are created in
 * _class_globals and filled in _initialize, which must run before any calculation.
 */
package com.belbeno.chaldeannumerology;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class pythagoreancalculator extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.belbeno.chaldeannumerology.pythagoreancalculator");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.belbeno.chaldeannumerology.pythagoreancalculator.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Keys are the uppercase letters A to Z and values cycle 1 to 9, so A, J and S all give 1 and Z
 * gives 8.
 */
public anywheresoftware.b4a.objects.collections.Map _letterlevels = null;
public anywheresoftware.b4a.objects.collections.Map _numbermeanings = null;
public com.belbeno.chaldeannumerology.main _main = null;
public com.belbeno.chaldeannumerology.starter _starter = null;
public pythagoreancalculator() {
}
public String  _class_globals() throws Exception{
_letterlevels = new anywheresoftware.b4a.objects.collections.Map();
_numbermeanings = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public int  _calculatenumber(String _n) throws Exception{
String _letter = "";
int _thenumber = 0;
int _calculationtotal = 0;
String _txt = "";
int _firstdigit = 0;
// Empty input returns -1 at once, and input that becomes empty after cleaning also yields -1
// through the else branch below.
if (_n.length()<1) { 
return (int) (-1);
 };
_n = _stripaccents(_n);
// Accents are stripped before uppercasing, so "é" becomes "E", and every space is removed, not
// only the outer ones.
_n = _n.toUpperCase().trim().replace(" ","");
// Commas inside the character class are literal, so commas survive this step. They then find no
// entry in _letterlevels, get -1, and are skipped by the check below.
_n = _regexreplace("[^a-z,A-Z,0-9]",_n,"");
if (_n.length()>0) { 
_letter = "";
_thenumber = 0;
// Example: "ANN" sums 1, 5 and 5 to 11, which the loop below reduces to 2.
_calculationtotal = (int) (0);
{
final int step35 = 1;
final int limit35 = (int) (_n.length()-1);
for (int _i = (int) (0); (step35 > 0 && _i <= limit35) || (step35 < 0 && _i >= limit35); _i = ((int)(0 + _i + step35)) ) {
_letter = _n.substring(_i,(int) (_i+1));
// A digit adds its own value, so "A1" sums to 2.
if (__c.IsNumber(_letter)) { 
_thenumber = (int)(Double.parseDouble(_letter));
 }else {
_thenumber = (int)(BA.ObjectToNumber(_letterlevels.GetDefault((Object)(_letter),(Object)(-1))));
 };
// Only a negative value is skipped, so a character missing from the map adds nothing, and a string
// of only commas returns 0.
if (_thenumber>-1) { 
_calculationtotal = (int) (_calculationtotal+_thenumber);
 };
 }
};
 }else {
_calculationtotal = (int) (-1);
 };
// Reduce the total by adding its first digit to the rest until a single digit remains
while (_calculationtotal>9) {
_txt = "";
_firstdigit = 0;
_txt = BA.NumberToString(_calculationtotal);
// Both values come from the decimal string, so a total such as 38 gives 3 and 8, which sum to 11.
// The loop then runs again and gives 2. 145 gives 1 and 45, then 46, 10 and 1.
_firstdigit = (int)(Double.parseDouble(_txt.substring((int) (0),(int) (1))));
_calculationtotal = (int)(Double.parseDouble(_txt.substring((int) (1))));
_calculationtotal = (int) (_calculationtotal+_firstdigit);
 }
;
// The result is 1 to 9, 0 when nothing counted, or -1 for empty input.
return _calculationtotal;
}
/**
 * Any number outside 1 to 9, including -1 and 0, gives "".
 */
public String  _getnumbermeaning(int _thenumber) throws Exception{
return BA.ObjectToString(_numbermeanings.GetDefault((Object)(_thenumber),(Object)("")));
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_letterlevels.Initialize();
_letterlevels.Put((Object)("A"),(Object)(1));
_letterlevels.Put((Object)("B"),(Object)(2));
_letterlevels.Put((Object)("C"),(Object)(3));
_letterlevels.Put((Object)("D"),(Object)(4));
_letterlevels.Put((Object)("E"),(Object)(5));
_letterlevels.Put((Object)("F"),(Object)(6));
_letterlevels.Put((Object)("G"),(Object)(7));
_letterlevels.Put((Object)("H"),(Object)(8));
_letterlevels.Put((Object)("I"),(Object)(9));
_letterlevels.Put((Object)("J"),(Object)(1));
_letterlevels.Put((Object)("K"),(Object)(2));
_letterlevels.Put((Object)("L"),(Object)(3));
_letterlevels.Put((Object)("M"),(Object)(4));
_letterlevels.Put((Object)("N"),(Object)(5));
_letterlevels.Put((Object)("O"),(Object)(6));
_letterlevels.Put((Object)("P"),(Object)(7));
_letterlevels.Put((Object)("Q"),(Object)(8));
_letterlevels.Put((Object)("R"),(Object)(9));
_letterlevels.Put((Object)("S"),(Object)(1));
_letterlevels.Put((Object)("T"),(Object)(2));
_letterlevels.Put((Object)("U"),(Object)(3));
_letterlevels.Put((Object)("V"),(Object)(4));
_letterlevels.Put((Object)("W"),(Object)(5));
_letterlevels.Put((Object)("X"),(Object)(6));
_letterlevels.Put((Object)("Y"),(Object)(7));
_letterlevels.Put((Object)("Z"),(Object)(8));
_numbermeanings.Initialize();
_numbermeanings.Put((Object)(1),(Object)("Individual, initiator, aggression, yang"));
_numbermeanings.Put((Object)(2),(Object)("Receptive, partnership, balance, yin"));
_numbermeanings.Put((Object)(3),(Object)("Interaction, intellectual curiosity, neutrality"));
_numbermeanings.Put((Object)(4),(Object)("Originator, creation AND creativity, ego"));
_numbermeanings.Put((Object)(5),(Object)("Activity, dynamic, restless"));
_numbermeanings.Put((Object)(6),(Object)("Reactive, responsible, mature"));
_numbermeanings.Put((Object)(7),(Object)("Consciousness, mind, psyche, soul"));
_numbermeanings.Put((Object)(8),(Object)("Materialism, Power, sacrifice, hardship"));
_numbermeanings.Put((Object)(9),(Object)("Metamorphosis, transformation, precedent of a fresh start"));
return "";
}
public String  _regexreplace(String _pattern,String _replace_in,String _replace_with) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _match = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_match = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_match = __c.Regex.Matcher(_pattern,_replace_in);
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_match.getObject());
// Matcher.replaceAll replaces every match, and the replacement is a Java replacement string, so a
// "$" or "\" in it is treated specially.
return BA.ObjectToString(_r.RunMethod2("replaceAll",_replace_with,"java.lang.String"));
}
public String  _stripaccents(String _s) throws Exception{
anywheresoftware.b4j.object.JavaObject _normalizer = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
_normalizer = new anywheresoftware.b4j.object.JavaObject();
_normalizer.InitializeStatic("java.text.Normalizer");
// NFD splits a letter such as "é" into "e" followed by a separate combining accent character.
_s = BA.ObjectToString(_normalizer.RunMethod("normalize",new Object[]{(Object)(_s),(Object)("NFD")}));
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
{
final int step11 = 1;
final int limit11 = (int) (_s.length()-1);
for (_i = (int) (0); (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11)) ) {
// Characters in the Combining Diacritical Marks block are dropped and everything else is copied in
// order, so "é" ends up as "e".
if (__c.Not(__c.Regex.IsMatch("\\p{InCombiningDiacriticalMarks}",BA.ObjectToString(_s.charAt(_i))))) { 
_sb.Append(BA.ObjectToString(_s.charAt(_i)));
 };
 }
};
return _sb.ToString();
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
