/*
 * Computes a Chaldean name number from a text and looks up stored interpretations for it. A caller
 * first runs _initialize, which sets up the BA runtime, creates the global maps and then fills the
 * letter table and the meanings. After that, each setName stores the text and recomputes
 * everything: _calculate takes its characters from _splitname (which uses _stripaccents), scores
 * them through _getvalue and writes a readable trace into _workings. The getters then read the
 * shared _total, _reducednumber and _workings fields, and the meaning getters map those numbers
 * through _parsemeaning.
 */
package com.belbeno.chaldeannumerology;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Acts as a BA class so that the runtime can build it and raise its events; callSub at the end
 * only records the sender and reports that no sub was found.
 */
public class chaldeancalculator extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the method table is loaded by reflection once, by the first instance initialized,
     * and then shared by every later instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA object is made only once per instance, so a second initialize call reuses it and
        // does not reload the method table.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.belbeno.chaldeannumerology.chaldeancalculator");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, directly by reflection in shell mode and as the
        // class_globals event otherwise, so the maps and defaults exist before _initialize fills
        // them.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", chaldeancalculator.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Maps each upper-case letter A to Z to its Chaldean value. Only these 26 keys exist, which is why
 * _splitname upper-cases the text before it checks membership.
 */
public anywheresoftware.b4a.objects.collections.Map _lettervalues = null;
/**
 * Keyed by int totals 1 to 99; each value is either "Title|Text", plain text with no title, or an
 * empty string.
 */
public anywheresoftware.b4a.objects.collections.Map _meanings = null;
public String _name = "";
/**
 * Sentinel returned by the map lookups for totals that have no entry; _parsemeaning turns it into
 * an empty meaning.
 */
public String _notavailabletext = "";
/**
 * Single-digit result of repeated digit summing, or the raw total when that is already 9 or less.
 */
public int _reducednumber = 0;
/**
 * After _calculate this holds the last sum that still had two or more digits, not always the first
 * raw sum. For example, "ZOE" ends with 10, not 19.
 */
public int _total = 0;
/**
 * Human-readable trace of the calculation, with one line per summing pass, separated by CRLF.
 */
public anywheresoftware.b4a.keywords.StringBuilderWrapper _workings = null;
public com.belbeno.chaldeannumerology.main _main = null;
public com.belbeno.chaldeannumerology.starter _starter = null;
/**
 * Result of _parsemeaning. Title is empty when the stored text has no "|".
 */
public static class _meaning{
public boolean IsInitialized;
public String Title;
public String Text;
public void Initialize() {
IsInitialized = true;
Title = "";
Text = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Record with a code, an English meaning and a float match percentage; Initialize resets them to
 * empty strings and 0.
 */
public static class _typecompatibility{
public boolean IsInitialized;
public String Code;
public String Meaning_en;
public float PercentageMatch;
public void Initialize() {
IsInitialized = true;
Code = "";
Meaning_en = "";
PercentageMatch = 0f;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
// Splits a stored meaning of the form "Title|Text"; text without a separator has no title
public _meaning  _parsemeaning(String _s) throws Exception{
com.belbeno.chaldeannumerology.chaldeancalculator._meaning _m = null;
_m = new com.belbeno.chaldeannumerology.chaldeancalculator._meaning();
_m.Initialize();
// Both the "N/A" default from a failed map lookup and the empty placeholder entries give a meaning
// whose title and text are both empty.
if ((_s.equals(_notavailabletext) || _s.equals(""))) { 
_m.Text = "";
_m.Title = "";
 }else {
// Only the first "|" splits the text. For example, "A|B|C" gives the title "A" and the text "B|C".
if (_s.indexOf("|")>-1) { 
_m.Text = _s.substring((int) (_s.indexOf("|")+1));
_m.Title = _s.substring((int) (0),_s.indexOf("|"));
 }else {
_m.Title = "";
_m.Text = _s;
 };
 };
return _m;
}
/**
 * Run during initialization before _initlettervalues and _initmeanings, which rely on these map
 * objects existing and on "N/A" being the not-available marker.
 */
public String  _class_globals() throws Exception{
_lettervalues = new anywheresoftware.b4a.objects.collections.Map();
_meanings = new anywheresoftware.b4a.objects.collections.Map();
_name = "";
_notavailabletext = "N/A";
_reducednumber = 0;
_total = 0;
_workings = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
return "";
}
/**
 * Always reads _name; setName is the only caller shown, and it sets the name first.
 */
public String  _calculate() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.List _l = null;
String _s = "";
anywheresoftware.b4a.objects.collections.List _digits = null;
int _r = 0;
// Resets the trace so that each call describes only the current name.
_workings.Initialize();
_l = _splitname(_name);
_total = (int) (0);
{
final int step1 = 1;
final int limit1 = (int) (_l.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_s = BA.ObjectToString(_l.Get(_i));
// A digit adds its own value and a letter adds its table value. For example, "ZOE" gives 7+7+5 =
// 19.
_total = (int) (_total+_getvalue(_s));
// No "+" goes before the first term, because the trace is empty until the first character is
// appended.
if (_workings.getLength()>0) { 
_workings.Append("+");
 };
// Digits are written bare, while letters show their value in brackets, so "ZOE" produces
// "Z(7)+O(7)+E(5)=19".
if (__c.IsNumber(_s)) { 
_workings.Append(_s);
 }else {
_workings.Append(_s).Append("("+__c.SmartStringFormatter("",(Object)(_getvalue(_s)))+")");
 };
 }
};
_workings.Append("=").Append(BA.NumberToString(_total));
// A total of 9 or less is already reduced. An empty or fully skipped name leaves both numbers at
// 0.
if (_total>9) { 
_reducednumber = _total;
// Keep summing the digits until a single digit remains, recording each step
while (_reducednumber>9) {
_workings.Append(__c.CRLF);
// _total is overwritten on each pass with the number being reduced. For "ZOE", 19 → 10 → 1 leaves
// _total=10 and _reducednumber=1.
_total = _reducednumber;
// Reuses _splitname to break the number into its digit characters, since every digit passes its
// IsNumber check.
_digits = _splitname(BA.NumberToString(_reducednumber));
// Cleared before summing; the loop below also uses it to tell whether a "+" is needed.
_reducednumber = (int) (0);
{
final int step10 = 1;
final int limit10 = (int) (_digits.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
_r = (int)(BA.ObjectToNumber(_digits.Get(_i)));
// The running sum is still 0 only before the first digit, so this suppresses the leading "+". This
// works because a leading digit from NumberToString is never 0.
if (_reducednumber>0) { 
_workings.Append("+");
 };
_workings.Append(BA.NumberToString(_r));
_reducednumber = (int) (_reducednumber+_r);
 }
};
// Each pass ends its trace line with its sum. For 19 the lines are "1+9=10" and then "1+0=1".
_workings.Append("=").Append(BA.NumberToString(_reducednumber));
 }
;
 }else {
_reducednumber = _total;
 };
return "";
}
public String  _getcredittext() throws Exception{
// Returns the attribution text, starting with a CRLF so it can be appended below other text.
return __c.CRLF+"Chaldean Birth Name Numerology Calculator"+__c.CRLF+"https://astronlogia.com/chaldean-numerology-calculator/";
}
public com.belbeno.chaldeannumerology.chaldeancalculator._meaning  getMeaning() throws Exception{
// Looks up the meaning of _total, which after reduction is the last multi-digit sum. Totals above
// 99, or 0, fall back to "N/A" and so give an empty meaning.
return _parsemeaning(BA.ObjectToString(_meanings.GetDefault((Object)(_total),(Object)(_notavailabletext))));
}
public String  _getname() throws Exception{
return _name;
}
public int  getReducedNumber() throws Exception{
// Read after setName; reflects only the most recent name.
return _reducednumber;
}
public com.belbeno.chaldeannumerology.chaldeancalculator._meaning  getReducedMeaning() throws Exception{
// Uses the single-digit result, so the lookup hits one of entries 1 to 9 whenever _reducednumber
// is between 1 and 9.
return _parsemeaning(BA.ObjectToString(_meanings.GetDefault((Object)(_reducednumber),(Object)(_notavailabletext))));
}
public int  getTotal() throws Exception{
return _total;
}
// Digits count as their own value, letters use the Chaldean letter table
public int  _getvalue(String _c) throws Exception{
// Input is a single character from _splitname, so a numeric string here is one digit from 0 to 9.
if (__c.IsNumber(_c)) { 
return (int)(Double.parseDouble(_c));
 }else {
// The map returns its stored int for a letter key. _splitname only passes on letters that are
// present in the table.
return (int)(BA.ObjectToNumber(_lettervalues.Get((Object)(_c))));
 }
}
public String  getWorkings() throws Exception{
// Returns the whole multi-line trace built by the last _calculate call.
return _workings.ToString();
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// This must run first: it creates BA and runs _class_globals, which allocates the maps that the
// next two calls fill.
innerInitialize(_ba);
_initlettervalues();
_initmeanings();
return "";
}
/**
 * Builds the letter table; no letter in it maps to 9.
 */
public String  _initlettervalues() throws Exception{
_lettervalues.Initialize();
// createMap replaces the map object with a new one built from alternating key and value pairs.
_lettervalues = __c.createMap(new Object[]{(Object)("A"),(Object)(1),(Object)("B"),(Object)(2),(Object)("C"),(Object)(3),(Object)("D"),(Object)(4),(Object)("E"),(Object)(5),(Object)("F"),(Object)(8),(Object)("G"),(Object)(3),(Object)("H"),(Object)(5),(Object)("I"),(Object)(1),(Object)("J"),(Object)(1),(Object)("K"),(Object)(2),(Object)("L"),(Object)(3),(Object)("M"),(Object)(4),(Object)("N"),(Object)(5),(Object)("O"),(Object)(7),(Object)("P"),(Object)(8),(Object)("Q"),(Object)(1),(Object)("R"),(Object)(2),(Object)("S"),(Object)(3),(Object)("T"),(Object)(4),(Object)("U"),(Object)(6),(Object)("V"),(Object)(6),(Object)("W"),(Object)(6),(Object)("X"),(Object)(5),(Object)("Y"),(Object)(1),(Object)("Z"),(Object)(7)});
return "";
}
public String  _initmeanings() throws Exception{
// Clears the map and then fills keys 1 to 99. Keys 57 onward mostly hold text without a "|"
// separator, and many hold empty strings.
_meanings.Initialize();
// The part before "|" becomes the title and the rest becomes the text in _parsemeaning.
_meanings.Put((Object)(1),(Object)("The leader and original thinker who values independence.|Ones represent self consciousness, creativeness, and original thought. As a number of strength, they are always the first in the series, dominant, and very confident. On the positive side they are active and innovative. On the negative side they are bossy, hasty, and tactless. Ones have a unique style with outstanding will."));
_meanings.Put((Object)(2),(Object)("The partner and diplomat who values cooperativeness.|Twos represent a pair or duo, the principle of receptivity, and tactfulness. They prefer to be a follower though they seek inner balance and unity. Two’s seek unity between two distinct entities, like good and evil, true or false, positive and negative. They are cautious but flexible. On the positive side they are creative and sensitive . On the negative side they are moody, shy, and irrational. Twos are modest with a desire for collaboration."));
_meanings.Put((Object)(3),(Object)("The entrepreneur and entertainer who values creativeness.|Threes represent the performer who appreciates pleasure, romance, and beauty. They love to be sociable. This number is all about changing and developing. There are a lot of ups and downs with this number. Their optimism allows for all things to be possible as it impacts the three key components (mind, body, and spirit). On the positive side they are witty and charming. On the negative side they are narcissistic, moody, and undisciplined. Threes have a keen imagination with various expressions."));
_meanings.Put((Object)(4),(Object)("The builder and practical person who values details.|Fours represent law, order, security, and stability. They prefer conventional routine with a focused state of mind. They develop a practical nature through self discipline and concentration. On the positive side they are tenacious and loyal. On the negative side they are stubborn, confrontational, and a workaholic. Fours are masters of management with a well built sense of order."));
_meanings.Put((Object)(5),(Object)("The writer and communicator who values freedom.|Fives represent versatility, resourcefulness, and adaptability. They love adventure, journeys,  and travel. They are the energy and movement between the five elements (earth, air, fire, water, and ether). They possess an irresistible magnetism to the opposite sex. On the positive side they are curious and intellectual. On the negative side they are selfish, impatient, and irresponsible. Fives are action oriented with ambitious plans."));
_meanings.Put((Object)(6),(Object)("The healer and lover who values teaching.|Sixes represent compassion, counseling, and social responsibility. They love service and a life filled with important activities. They desire harmony in all things and always have look to make an impact. On the positive side they are nurturing and attractive. On the negative side they are obsessive, outspoken, and self righteous. Sixes are artistic with a desire for balance."));
_meanings.Put((Object)(7),(Object)("The mediator and investigator who values the metaphysical.|Sevens represent analytical, philosophical, and mystical. They love solitude and have high moral values. They want to understand the mystery behind existence and are always full of questions. They are clever and respectful. On the positive side they are analytical and strategic. On the negative side they are distant, sarcastic, and reserved. Sevens are charismatic truth seekers."));
_meanings.Put((Object)(8),(Object)("The manager and supervisor who values power.|Eights represent financial rewards, good judgement, and recognition. They love control and have quite the robust personality. They are a constant for the universe. On the positive side they are driven and generous. On the negative side they are aggressive, dictator, and extreme. Eights are materialistic and strive for success."));
_meanings.Put((Object)(9),(Object)("The sibling and people person who values humanitarianism.|Nines represent selflessness, compassion, and patience. They love happy endings and are purposeful in their pursuit of a result. They contain forces of all the other numbers and have a certain spiritual intuition. On the positive side they are compassionate and non judgmental. On the negative side they are defensive, careless, and emotional. Nines are sympathetic, altruistic givers."));
_meanings.Put((Object)(10),(Object)("The wheel of fortune.|Ten represents honor, faith, and self confidence. Their plans are likely to be carried out. This can be a fruitful number with positive backing of their ventures."));
_meanings.Put((Object)(11),(Object)("The clenched hand.|Eleven is ominous to occultists and is a warning of hidden dangers or treachery from others. This is considered a master number. They are powerful and have potent, creative ideas."));
_meanings.Put((Object)(12),(Object)("The victim.|Twelve takes too much too seriously and therefore experience an anxiety of the mind. They have deeply rooted concerns for the less fortunate."));
_meanings.Put((Object)(13),(Object)("The power.|Thirteen indicates a change of plans and place. It is not always unlucky, but if used wrongly can wreak self destruction. This number usually signifies a fresh start."));
_meanings.Put((Object)(14),(Object)("The lucky money.|Fourteen has a lot of movement that can result in fortunate dealings with money. Unfortunately, there is also a strong element of risk and danger attached, especially dependent on fool hardy actions. This is an entrepreneurial number with moderate confidence."));
_meanings.Put((Object)(15),(Object)("The lucky gift receiver.|Fifteen has occult significance with magic and mystery. Usually means the person represented by it will use every art of magic they can to carry out their purpose. This number has charismatic leadership that is well respected."));
_meanings.Put((Object)(16),(Object)("The cautious.|Sixteen has a certain danger of accidents and defeat of one’s plans. They will create a great empire that eventually falls into obscurity."));
_meanings.Put((Object)(17),(Object)("The spiritual.|Seventeen has the ability to rise superior in spirit to the trials and difficulties faced in life or career. This number holds a will and desire to overcome obstacles. As long as they remain humble, they will see fame."));
_meanings.Put((Object)(18),(Object)("The materialistic.|Eighteen is generally associated with bitter quarrels and warnings of treachery. They experience ill will and corruption due to greed."));
_meanings.Put((Object)(19),(Object)("The fortunate.|Nineteen is usually regarded as fortunate and extremely favorable. It promises success in a person’s plans for the future. This number experiences bright success and good progress."));
_meanings.Put((Object)(20),(Object)("The judgement number.|Twenty is the awakening with a call to action for great purpose, cause, or duty. This is an opportunity to direct one’s life to inner fulfillment, though it will be difficult."));
_meanings.Put((Object)(21),(Object)("The successful.|Twenty-one is a number of advancement and elevation in life. Applying true grit will result in the due promotion to a higher position."));
_meanings.Put((Object)(22),(Object)("The warning.|Twenty-two is a good person living in a fool’s paradise. Also a master number, this one will be on the rise but as they goes become crooked."));
_meanings.Put((Object)(23),(Object)("The receiver of help.|Twenty-three has the promise of success because they get help from their superiors. This number has an aptitude to draw the right sort of people around."));
_meanings.Put((Object)(24),(Object)("The favorable.|Twenty-four gains through love and affection from family and friends. This is an energetic number that does things today with tireless focus."));
_meanings.Put((Object)(25),(Object)("The strong.|Twenty-five gains strength through experience. Though they are successful, it is after many earlier trials. This number learns from all mistakes and sees what works for others."));
_meanings.Put((Object)(26),(Object)("The disaster.|Twenty-six is full of the gravest warnings for the future. Without proper mitigation, there will be problems on the horizons based on earlier decisions."));
_meanings.Put((Object)(27),(Object)("The command.|Twenty-seven is a promise of authority and command. It indicates reward will come from productive intellect. This number is creatively influential and needs to steer their own ship."));
_meanings.Put((Object)(28),(Object)("The contradiction.|Twenty-eight indicates a person of great promise and possibilities that they will lose if they do not carefully provide for the future. Though this number has profitable aspects, they apply them poorly."));
_meanings.Put((Object)(29),(Object)("The deception.|Twenty-nine indicates uncertainties and foreshadows trials. This number is easy to annoy and provoke, they also easily overreact."));
_meanings.Put((Object)(30),(Object)("The thoughtful.|Thirty is about thoughtful dedication, retrospection, and a positive outlook. They are a master of their craft and are great educators."));
_meanings.Put((Object)(31),(Object)("The isolated.|Thirty-one is lonely and not fortunate from a material standpoint. They are a force to be reckoned with, fight for their cause, and know how to enjoy themselves."));
_meanings.Put((Object)(32),(Object)("The planner.|Thirty-two is successful if they work on their planning versus others. They have a firm ear to the ground and capitalize on new incentives as early as possible."));
_meanings.Put((Object)(33),(Object)("The possibly fortunate.|Thirty-three has no potency on its own but has similar meanings to twenty four or six. This is also a master number, but with a more positive bias. They are wise and ethical."));
_meanings.Put((Object)(34),(Object)("The strong.|Thirty-four gains strength through experience. Though they are successful, it is after many earlier trials. This number learns from all mistakes and sees what works for others. They are well regarded And generous, with a good work-life balance."));
_meanings.Put((Object)(35),(Object)("The disaster.|Thirty-five is full of the gravest warnings for the future. Without proper mitigation, there will be problems on the horizons based on earlier decisions. They put a lot of effort into being a success. Their niche is to find the easy way to rise to the top."));
_meanings.Put((Object)(36),(Object)("The command.|Thirty-six is a promise of authority and command. It indicates reward will come from productive intellect. This number is creatively influential and needs to steer their own ship. They put a lot of effort into being a success. Their niche is to find the easy way to rise to the top."));
_meanings.Put((Object)(37),(Object)("The friend.|Thirty-seven has a distinct potency of its own, that has fortunate friendships and good partnerships. They are a charming, ambitious, and clear communicator."));
_meanings.Put((Object)(38),(Object)("The deception.|Thirty-eight indicates uncertainties and foreshadows trials. This number is easy to annoy and provoke, they also easily overreact. They are cheerful and satisfied."));
_meanings.Put((Object)(39),(Object)("The thoughtful.|Thirty-nine is about thoughtful dedication, retrospection, and a positive outlook. They are a master of their craft and are great educators. They keep a lot of projects going so that life works out."));
_meanings.Put((Object)(40),(Object)("The isolated.|Forty is lonely and not fortunate from a material standpoint. They are a force to be reckoned with, fight for their cause, and know how to enjoy themselves. They will charm their way into prominent positions and flex rules."));
_meanings.Put((Object)(41),(Object)("The planner.|Forty-one is successful if they work on their planning versus others. They have a firm ear to the ground and capitalize on new incentives as early as possible. For this number, leadership is a breeze."));
_meanings.Put((Object)(42),(Object)("The favorable.|Forty-two gains through love and affection from family and friends. This is an energetic number that does things today with tireless focus. They have a steady and assured foundation. They are the slow and steady."));
_meanings.Put((Object)(43),(Object)("The unfortunate.|Forty-three is a sign of revolution or upheaval. They will ram home their agenda with force."));
_meanings.Put((Object)(44),(Object)("The disaster.|Forty-four is full of the gravest warnings for the future. Without proper mitigation, there will be problems on the horizons based on earlier decisions. This is a master number. They know the ins and outs of business but do not know when to stop."));
_meanings.Put((Object)(45),(Object)("The command.|Forty-five is a promise of authority and command. It indicates reward will come from productive intellect. This number is creatively influential and needs to steer their own ship. They have ambition and success in business."));
_meanings.Put((Object)(46),(Object)("The friend.|Forty-six has a distinct potency of its own, that has fortunate friendships and good partnerships. They are a charming, ambitious, and clear communicator. They are a mixed bag of innate skills that can be very profitable."));
_meanings.Put((Object)(47),(Object)("The deception.|Forty-seven indicates uncertainties and foreshadows trials. This number is easy to annoy and provoke, they also easily overreact. They are very good at picking apart problems and working with data."));
_meanings.Put((Object)(48),(Object)("The thoughtful.|Forty-eight is about thoughtful dedication, retrospection, and a positive outlook. They are a master of their craft and are great educators. Their efforts are brought down by friction from all sides."));
_meanings.Put((Object)(49),(Object)("The isolated.|Forty-nine is lonely and not fortunate from a material standpoint. They are a force to be reckoned with, fight for their cause, and know how to enjoy themselves. They have a keen proponent of order and organization."));
_meanings.Put((Object)(50),(Object)("The planner.|Fifty is successful if they work on their planning versus others. They have a firm ear to the ground and capitalize on new incentives as early as possible. They are at home in a verbal debate and drawn to technical disciplines."));
_meanings.Put((Object)(51),(Object)("The very powerful.|Fifty one is represented by a warrior who promises sudden advancement in whatever that person undertakes. They have exceptional prowess and are a shining individual."));
_meanings.Put((Object)(52),(Object)("The unfortunate.|Fifty-two is a sign of revolution or upheaval. They will ram home their agenda with force. They are caring and charitable people who want to bring emotional peace to others."));
_meanings.Put((Object)(53),(Object)("The disaster.|Fifty-three is full of the gravest warnings for the future. Without proper mitigation, there will be problems on the horizons based on earlier decisions. They put a lot of effort into being a success. Their niche is to find the easy way to rise to the top. This number has sense of satisfaction about beating the odds."));
_meanings.Put((Object)(54),(Object)("The command.|Fifty-four is a promise of authority and command. It indicates reward will come from productive intellect. This number is creatively influential and needs to steer their own ship. They have ambition and success in business. They want others to be disadvantaged so they can cling onto their position."));
_meanings.Put((Object)(55),(Object)("This is the final master number.|They are physically and mentally robust. They jump into many successful and short lived projects. They are freedom loving and like to travel."));
_meanings.Put((Object)(56),(Object)("The clenched hand.|Fifty-six is ominous to occultists and is a warning of hidden dangers or treachery from others. This is considered a master number. They are powerful and have potent, creative ideas."));
// Has no "|", so _parsemeaning returns an empty title and all of this as the text.
_meanings.Put((Object)(57),(Object)("They are intelligent and inventive."));
_meanings.Put((Object)(58),(Object)("They are hardworking and destined for success."));
_meanings.Put((Object)(59),(Object)("They are persuasive and convincing."));
_meanings.Put((Object)(60),(Object)("They are loving, caring, and responsible."));
_meanings.Put((Object)(61),(Object)("This number has difficulties in love and relationships but is family oriented."));
_meanings.Put((Object)(62),(Object)("The disaster.|Sixty-two is full of the gravest warnings for the future. Without proper mitigation, there will be problems on the horizons based on earlier decisions."));
// An empty entry counts as no meaning at all in _parsemeaning, just like a missing key.
_meanings.Put((Object)(63),(Object)(""));
_meanings.Put((Object)(64),(Object)(""));
_meanings.Put((Object)(65),(Object)(""));
_meanings.Put((Object)(66),(Object)("This number is generous to fault, but with financial ups and downs."));
_meanings.Put((Object)(67),(Object)("This number is analytically intelligent and creative."));
_meanings.Put((Object)(68),(Object)("This number has a good mind for business and is extremely loyal."));
_meanings.Put((Object)(69),(Object)("This is a very responsible number that is self sacrificing."));
_meanings.Put((Object)(70),(Object)("This is a hermit like loner that seeks the truth."));
_meanings.Put((Object)(71),(Object)(""));
_meanings.Put((Object)(72),(Object)(""));
_meanings.Put((Object)(73),(Object)(""));
_meanings.Put((Object)(74),(Object)(""));
_meanings.Put((Object)(75),(Object)(""));
_meanings.Put((Object)(76),(Object)(""));
_meanings.Put((Object)(77),(Object)("This number is intelligent, inventive, and spiritually wise."));
_meanings.Put((Object)(78),(Object)("This number struggles between spiritual and the material."));
_meanings.Put((Object)(79),(Object)("This number is drawn to political and spiritual leadership."));
_meanings.Put((Object)(80),(Object)("This number lacks independence, but has a great business sense."));
_meanings.Put((Object)(81),(Object)(""));
_meanings.Put((Object)(82),(Object)(""));
_meanings.Put((Object)(83),(Object)(""));
_meanings.Put((Object)(84),(Object)(""));
_meanings.Put((Object)(85),(Object)(""));
_meanings.Put((Object)(86),(Object)(""));
_meanings.Put((Object)(87),(Object)(""));
_meanings.Put((Object)(88),(Object)("This is a contradictory number, as it has a good business mind but bad judgement in relationships."));
_meanings.Put((Object)(89),(Object)("This number is given to travel and hates to be alone."));
_meanings.Put((Object)(90),(Object)("This number is self sacrificing and humble, often religious."));
_meanings.Put((Object)(91),(Object)("This number is eccentric, opinionated, and professionally successful."));
_meanings.Put((Object)(92),(Object)(""));
_meanings.Put((Object)(93),(Object)(""));
_meanings.Put((Object)(94),(Object)(""));
_meanings.Put((Object)(95),(Object)(""));
_meanings.Put((Object)(96),(Object)(""));
_meanings.Put((Object)(97),(Object)(""));
_meanings.Put((Object)(98),(Object)(""));
_meanings.Put((Object)(99),(Object)("This number is an artistic genius."));
return "";
}
public String  setName(String _newname) throws Exception{
// Recalculates at once, so every getter reflects this name without any further call.
_name = _newname;
_calculate();
return "";
}
// Returns the digits and known letters of the text, without spaces and accents, upper-cased
public anywheresoftware.b4a.objects.collections.List  _splitname(String _string) throws Exception{
// Keeps the order of the input. Each element is a one-character string that _getvalue can score.
anywheresoftware.b4a.objects.collections.List _list = null;
String _str = "";
String _s = "";
int _c = 0;
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
// Accents are stripped before upper-casing, so "é" becomes "E" and is found in the letter table
// instead of being skipped. Only spaces are removed here; other characters are filtered out by the
// loop below.
_str = _stripaccents(_string).replace(" ","").toUpperCase();
{
final int step6 = 1;
final int limit6 = (int) (_str.length()-1);
_c = (int) (0) ;
for (;_c <= limit6 ;_c = _c + step6 ) {
_s = BA.ObjectToString(_str.charAt(_c));
// Digits are kept as their own characters, so "R2D2" yields R, 2, D, 2.
if (__c.IsNumber(_s)) { 
_list.Add((Object)(_s));
 }else {
// Any character that is not a digit and not a table key, such as punctuation, is left out of the
// list and so adds nothing to the total.
if (_lettervalues.ContainsKey((Object)(_s))) { 
_list.Add((Object)(_s));
 }else {
// Records each dropped character in the log; the list and the total are not affected.
__c.LogImpl("34587537","Split: Skipped "+__c.SmartStringFormatter("",(Object)(_s)),0);
 };
 };
 }
};
return _list;
}
// Decomposes the text (NFD) and drops the combining diacritical marks
public String  _stripaccents(String _tosanitize) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
anywheresoftware.b4j.object.JavaObject _java = null;
String _decomposed = "";
int _c = 0;
// Calls java.text.Normalizer through JavaObject reflection, as a static call with no instance.
_java = new anywheresoftware.b4j.object.JavaObject();
_java.InitializeStatic("java.text.Normalizer");
// NFD splits an accented letter into its base letter followed by combining marks. For example, "é"
// becomes "e" plus U+0301.
_decomposed = BA.ObjectToString(_java.RunMethod("normalize",new Object[]{(Object)(_tosanitize),(Object)("NFD")}));
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (_decomposed.length()-1);
_c = (int) (0) ;
for (;_c <= limit5 ;_c = _c + step5 ) {
// Tests one char at a time against the combining-marks block. A char is kept only when it does not
// match, so only the base letters of accented letters remain.
if (__c.Regex.IsMatch("\\p{InCombiningDiacriticalMarks}",BA.ObjectToString(_decomposed.charAt(_c)))==__c.False) { 
_sb.Append(BA.ObjectToString(_decomposed.charAt(_c)));
 };
 }
};
return _sb.ToString();
}
@Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender for the runtime but handles no sub by name, always returning SubNotFound.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
