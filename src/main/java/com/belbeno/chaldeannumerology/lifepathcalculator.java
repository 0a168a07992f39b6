/*
 * Stores a description for each number from 1 to 9 and hands it back as a title and text pair.
 * _initialize prepares the _descriptions map and loads the standard set. _setcalculationmethod can
 * later reload either the standard or the alternate set into the same map, and _getmeaningbynumber
 * reads from whichever set was loaded last. Each stored string holds a short title and a body
 * separated by "|", which _parsemeaning splits on the way out, so the result for a number depends
 * on which populate method ran most recently.
 */
package com.belbeno.chaldeannumerology;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Instances are driven through the BA created in innerInitialize, and callSub below resolves no
 * subs itself.
 */
public class lifepathcalculator extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the reflection scan of this class happens once and later instances reuse the
     * table.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is set only once per instance, so calling _initialize again reuses the existing BA
        // but still reruns class globals below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.belbeno.chaldeannumerology.lifepathcalculator");
            if (htSubs == null) {
                // Only the first instance builds the table, and its result is copied into the
                // static field for the next one.
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either path runs _class_globals, which replaces _descriptions with a new uninitialized
        // map and resets the two method constants. In shell mode it is called directly by
        // reflection, otherwise it is raised as an event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.belbeno.chaldeannumerology.lifepathcalculator.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Keys are Integer numbers 1 to 9 and values are "Title|Text" strings, and both populate methods
 * rewrite the map in place.
 */
public anywheresoftware.b4a.objects.collections.Map _descriptions = null;
/**
 * Value passed to _setcalculationmethod to select the standard set; it becomes 0 in
 * _class_globals.
 */
public int _method_chaldean = 0;
/**
 * Value passed to _setcalculationmethod to select the alternate set. It becomes 1 in
 * _class_globals and is 0 until then, the same as _method_chaldean.
 */
public int _method_alternate = 0;
public com.belbeno.chaldeannumerology.main _main = null;
public com.belbeno.chaldeannumerology.starter _starter = null;
public lifepathcalculator() {
}
// Splits "Title|Text" into a meaning; without a separator the whole string is the text
public com.belbeno.chaldeannumerology.chaldeancalculator._meaning  _parsemeaning(String _fulldescription) throws Exception{
// A fresh meaning is built on every call, so callers can change the result without touching the
// stored text.
com.belbeno.chaldeannumerology.chaldeancalculator._meaning _m = null;
_m = new com.belbeno.chaldeannumerology.chaldeancalculator._meaning();
_m.Initialize();
// An empty string, which is what a missing number yields, gives a meaning with both parts empty.
if ((_fulldescription).equals("")) { 
_m.Text = "";
_m.Title = "";
 }else if(_fulldescription.indexOf("|")>-1) { 
// Only the first "|" splits the string: "A|B|C" gives title "A" and text "B|C", and "|x" gives an
// empty title with text "x".
_m.Text = _fulldescription.substring((int) (_fulldescription.indexOf("|")+1));
_m.Title = _fulldescription.substring((int) (0),_fulldescription.indexOf("|"));
 }else {
_m.Title = "";
_m.Text = _fulldescription;
 };
return _m;
}
/**
 * This runs inside innerInitialize before anything else in _initialize, so the map it creates must
 * still be initialized there before use.
 */
public String  _class_globals() throws Exception{
_descriptions = new anywheresoftware.b4a.objects.collections.Map();
_method_chaldean = (int) (0);
_method_alternate = (int) (1);
return "";
}
public com.belbeno.chaldeannumerology.chaldeancalculator._meaning  _getmeaningbynumber(int _thenumber) throws Exception{
// Uses "" as the default, so a number with no entry, such as 0, 11 or -1, comes back as an empty
// title and text rather than failing. For example, 7 under the standard set returns the
// philosopher title and its text.
return _parsemeaning(BA.ObjectToString(_descriptions.GetDefault((Object)(_thenumber),(Object)(""))));
}
/**
 * Order matters: innerInitialize creates the map object, Initialize readies it, and only then can
 * the standard descriptions be stored.
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_descriptions.Initialize();
// The standard set is always loaded here, so a new instance behaves like _method_chaldean until
// _setcalculationmethod is called.
_populatemeanings();
return "";
}
public String  _populatemeanings() throws Exception{
// Keys 1 to 9 each get a title before "|" and a description after it, and Put replaces any value
// already stored under a key.
_descriptions.Put((Object)(1),(Object)("The “father”.|People of this path are nature born leaders. They are extremely determined and will not let anything stand in their way. Definitely independent, these individuals will follow their own personal convictions. As such, they get rather irritated when things do not go their way. However, this number is very good at starting new projects and has a unique approach to solving problems. Some of their negative traits include being self centered, egotistical, and demanding."));
_descriptions.Put((Object)(2),(Object)("The “mother”.|People of this path are natural peacemakers. They are extremely sensitive to others and have an ability to truly listen to others. These sincere, honest, open individuals always see the best in others. They have a sensitive and gentle loving spirit that makes them an excellent friend or lover. This number is an excellent mediator that can see all sides and handle difficult situations with grace and persuasion. Some of their negative traits include being over sensitive, shy, and avoiding confrontation."));
_descriptions.Put((Object)(3),(Object)("The “talented child”.|People of this path are creative and optimistic. They are extremely optimistic and find the positive in all things. They have a high level of self expression and live life for today. They are charismatic, conscious of others feelings, and easily put others at ease. This number has a hard time taking life seriously because they feel like it will always work out. They are also extremely generous and giving. Some of their negative traits include living superficially, lack of direction, and procrastinating."));
_descriptions.Put((Object)(4),(Object)("The “organizer”.|People of this path are the worker bees of society. They are extremely determined, practical, and hardworking. These individuals are down to earth and believe hard work is rewarding. They also expect the same dedication from others. Organization is their strong point and they feel better if they are able to tackle challenges with a solid plan is in place. However, due to their desire to lead an orderly life, they are also very set in their ways. They are loyal and dependable with a small circle of friends. Some of their negative traits are being stubborn, tactless, and cautious."));
_descriptions.Put((Object)(5),(Object)("The “free spirit”.|People of this path value freedom above all else. They are extremely adventurous and are constantly seeking change or variety in life. These individuals love meeting new people, trying new things, and living life for today. They are curious and always trying to find answers to life’s questions. They hate routine or repetition. This persuasive personality excels at motivating others and has a genuine concern for freedom and welfare of all. Some of their negative traits include lacking direction, restlessness, and impatience."));
_descriptions.Put((Object)(6),(Object)("The “caregiver”.|People of this path are incredible nurturers. They are extremely excellent caretakers and providers. These individuals believe that life revolves around home and family. Their parenting instincts are strong. They are understanding, responsible, and reliable. They are community oriented and will always promote the greater good. Some of their negative traits include being self righteous, enabling, and meddling."));
_descriptions.Put((Object)(7),(Object)("The “philosopher”.|People of this path are thinkers. They are extremely wise and studious. These individuals seek truth and wisdom, they are always searching for answers. They tend to be perfectionists and eccentric. They also are a bit of a loner or introvert that prefers the quiet, peaceful life. Some of their negative traits include difficulty with close relationships, loneliness, and inflexibility."));
_descriptions.Put((Object)(8),(Object)("The “professional”.|People of this path are ambitious. They are extremely goal oriented as well as natural leaders. These individuals have strong organizational skills and broad visions. They thrive on hard work and are good judges of character. They have a need for success and a desire to be recognized. Some of their negative traits include being a workaholic, difficulty expressing care, and living above their means."));
_descriptions.Put((Object)(9),(Object)("The “humanitarians”.|People of this path have true global conscious. They are extremely compassionate and generous. These individuals have a strong sense of compassion and generosity. They are selfless and believe helping others is important. They feel deeply for others and are very friendly. People generally like them and their generosity knows no bounds. Some of their negative traits include being scattered, not being good with finances, and being dissatisfied."));
return "";
}
public String  _populatealternatemeanings() throws Exception{
// These are the same nine texts as in _populatemeanings, but the texts titled father, mother and
// philosopher sit under 7, 1 and 2 instead of 1, 2 and 7. Keys 3, 4, 5, 6, 8 and 9 keep the same
// text. Because every key from 1 to 9 is rewritten, switching between the two sets leaves nothing
// behind from the previous one.
_descriptions.Put((Object)(7),(Object)("The “father”.|People of this path are nature born leaders. They are extremely determined and will not let anything stand in their way. Definitely independent, these individuals will follow their own personal convictions. As such, they get rather irritated when things do not go their way. However, this number is very good at starting new projects and has a unique approach to solving problems. Some of their negative traits include being self centered, egotistical, and demanding."));
_descriptions.Put((Object)(1),(Object)("The “mother”.|People of this path are natural peacemakers. They are extremely sensitive to others and have an ability to truly listen to others. These sincere, honest, open individuals always see the best in others. They have a sensitive and gentle loving spirit that makes them an excellent friend or lover. This number is an excellent mediator that can see all sides and handle difficult situations with grace and persuasion. Some of their negative traits include being over sensitive, shy, and avoiding confrontation."));
_descriptions.Put((Object)(3),(Object)("The “talented child”.|People of this path are creative and optimistic. They are extremely optimistic and find the positive in all things. They have a high level of self expression and live life for today. They are charismatic, conscious of others feelings, and easily put others at ease. This number has a hard time taking life seriously because they feel like it will always work out. They are also extremely generous and giving. Some of their negative traits include living superficially, lack of direction, and procrastinating."));
_descriptions.Put((Object)(4),(Object)("The “organizer”.|People of this path are the worker bees of society. They are extremely determined, practical, and hardworking. These individuals are down to earth and believe hard work is rewarding. They also expect the same dedication from others. Organization is their strong point and they feel better if they are able to tackle challenges with a solid plan is in place. However, due to their desire to lead an orderly life, they are also very set in their ways. They are loyal and dependable with a small circle of friends. Some of their negative traits are being stubborn, tactless, and cautious."));
_descriptions.Put((Object)(5),(Object)("The “free spirit”.|People of this path value freedom above all else. They are extremely adventurous and are constantly seeking change or variety in life. These individuals love meeting new people, trying new things, and living life for today. They are curious and always trying to find answers to life’s questions. They hate routine or repetition. This persuasive personality excels at motivating others and has a genuine concern for freedom and welfare of all. Some of their negative traits include lacking direction, restlessness, and impatience."));
_descriptions.Put((Object)(6),(Object)("The “caregiver”.|People of this path are incredible nurturers. They are extremely excellent caretakers and providers. These individuals believe that life revolves around home and family. Their parenting instincts are strong. They are understanding, responsible, and reliable. They are community oriented and will always promote the greater good. Some of their negative traits include being self righteous, enabling, and meddling."));
_descriptions.Put((Object)(2),(Object)("The “philosopher”.|People of this path are thinkers. They are extremely wise and studious. These individuals seek truth and wisdom, they are always searching for answers. They tend to be perfectionists and eccentric. They also are a bit of a loner or introvert that prefers the quiet, peaceful life. Some of their negative traits include difficulty with close relationships, loneliness, and inflexibility."));
_descriptions.Put((Object)(8),(Object)("The “professional”.|People of this path are ambitious. They are extremely goal oriented as well as natural leaders. These individuals have strong organizational skills and broad visions. They thrive on hard work and are good judges of character. They have a need for success and a desire to be recognized. Some of their negative traits include being a workaholic, difficulty expressing care, and living above their means."));
_descriptions.Put((Object)(9),(Object)("The “humanitarians”.|People of this path have true global conscious. They are extremely compassionate and generous. These individuals have a strong sense of compassion and generosity. They are selfless and believe helping others is important. They feel deeply for others and are very friendly. People generally like them and their generosity knows no bounds. Some of their negative traits include being scattered, not being good with finances, and being dissatisfied."));
return "";
}
/**
 * Reloads _descriptions in place, so it must come after _initialize and affects every later
 * _getmeaningbynumber call on this instance.
 */
public String  _setcalculationmethod(int _method) throws Exception{
// switchObjectToInt returns the position of the matching value in its list, not the value itself.
// Case 0 means _method_chaldean matched and case 1 means _method_alternate matched.
switch (BA.switchObjectToInt(_method,_method_chaldean,_method_alternate)) {
// Passing 0 selects the standard set.
case 0: {
_populatemeanings();
 break; }
// Passing 1 swaps in the alternate set, so a lookup of 7 then returns the father text.
case 1: {
_populatealternatemeanings();
 break; }
// Any other value, for example 2 or -1, loads the standard set instead of leaving the current one.
default: {
_populatemeanings();
 break; }
}
;
return "";
}
/**
 * Records the sender in BA.senderHolder and reports SubNotFound for every sub name, so no sub is
 * resolved here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
