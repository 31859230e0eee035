/*
 * Maps one JSON response about machine state and efficiency onto public fields that Gson fills by
 * reflection. There are no methods, so all behaviour comes from Gson setting fields and from
 * callers reading them. The root holds machine configuration, two exception lists, state counters,
 * one aggregate schedule summary and a list of per-schedule summaries. The aggregate and per-item
 * summaries share most field names but differ in several field types. Keys that cannot be Java
 * identifiers, such as decimal strings or hyphenated identifiers, are bound through
 * @SerializedName, and the device and program maps are fixed sets of named fields, so only
 * declared keys survive parsing.
 */
package com.welrotra.jjytv.data.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root object Gson builds from the response. It has no constructor logic, so a key absent from the
 * JSON leaves an int at 0 and a bean or list at null, and readers must null-check before
 * dereferencing. Every nested type also implements Serializable, which Java object serialization
 * needs for each non-null field it walks; otherwise it throws NotSerializableException.
 */
public class ProdEfficiencyVO implements Serializable {

    /**
     * A primitive, so a missing status key reads as 0 and looks the same as an explicit 0 from the
     * server.
     */
    public int status;
    public MachineConfigBean machineConfig;
    /**
     * Expects a JSON object of three counters, while deviceTimeExceptionList below expects an
     * array. If the response gives the wrong JSON kind for either key, Gson throws a
     * JsonSyntaxException, and the whole fromJson call fails.
     */
    public DeviceTimeExceptionListMapBean deviceTimeExceptionListMap;
    /**
     * This list and feedRateExceptionList hold beans with identical fields but of separate types,
     * so an item from one list cannot be added to the other without copying its fields.
     */
    public List<DeviceTimeExceptionListBean> deviceTimeExceptionList;
    public List<FeedRateExceptionListBean> feedRateExceptionList;
    public DeviceStateCountMapBean deviceStateCountMap;
    /**
     * Aggregate summary, typed differently from the per-item entries in machineSynthesisList, so
     * code that handles both must treat them as separate classes.
     */
    public TotalMachineSynthesisBean totalMachineSynthesis;
    public List<MachineSynthesisListBean> machineSynthesisList;

    /**
     * Holds tiers named H, M1, M2 and L for several rate families. The efficency and action tiers
     * are ints, while the spindle, feed and fast tiers are doubles. A JSON value of 12.0 binds
     * into an int tier, but 12.5 makes Gson throw, because JsonReader.nextInt rejects a number
     * with a fractional part.
     */
    public static class MachineConfigBean implements Serializable{

        public int id;
        public String company;
        public int factoryConfigId;
        public int efficencyRateH;
        public int efficencyRateM1;
        public int efficencyRateM2;
        public int efficencyRateL;
        public int actionRateH;
        public int actionRateM1;
        public int actionRateM2;
        public int actionRateL;
        public int machineStop;
        /**
         * lastTime is text here, but in the summary beans it is a number, so values are not
         * interchangeable across classes.
         */
        public String lastTime;
        public double spindleRateH;
        /**
         * feedRate is a String bound from its own key. It is not derived from the double
         * feedRateH..feedRateL tiers declared below it.
         */
        public String feedRate;
        public double spindleRateM1;
        public double spindleRateM2;
        public double spindleRateL;
        public double feedRateH;
        public double feedRateM1;
        public double feedRateM2;
        public double feedRateL;
        public double fastRateH;
        public double fastRateM1;
        public double fastRateM2;
        public double fastRateL;
        public int planMethod;
        /**
         * Object-typed fields take whatever the JSON holds: a Map for an object, a List for an
         * array, a Double for any number, a String, a Boolean or null. A JSON 5 therefore arrives
         * as Double 5.0, and readers must cast after an instanceof check.
         */
        public Object createBy;
        public Object createTime;
        public Object modifyBy;

    }

    /**
     * The = 0 initializers run in the implicit no-arg constructor that Gson calls before binding.
     * A key missing from the object therefore leaves its counter at 0, the same result the int
     * default would give.
     */
    public static class DeviceTimeExceptionListMapBean implements Serializable{

        public int standBy = 0;
        public int alarm = 0;
        public int unKnown = 0;
    }

    /**
     * Five counters bound by field name. Nothing here checks that totalCount equals the sum of the
     * other four, so each value is only what the server sent.
     */
    public static class DeviceStateCountMapBean implements Serializable {

        public int djCount;
        public int yxCount;
        public int bjCount;
        public int gjCount;
        public int totalCount;

    }

    /**
     * Shares most names with MachineSynthesisListBean, but several types differ. Here deviceMap
     * and programCountMap are untyped Object, the six ...count fields are String, id is Object,
     * and the three time fields are int. Values copied between the two classes need conversion.
     */
    public static class TotalMachineSynthesisBean implements Serializable {

        public String schedulName;
        /**
         * The ...Time fields are ints and the matching ...Rate fields below are Strings. No code
         * here relates them, so a caller who wants a numeric rate must parse the String or divide
         * the ints itself.
         */
        public int scheduleBjTime;
        public int scheduleGjTime;
        public int scheduleYxTime;
        public int scheduleDjTime;
        public int restTime;
        /**
         * The rates are kept as the text received, and parsing them with Double.parseDouble throws
         * NumberFormatException if the text is not a plain number.
         */
        public String scheduleBjRate;
        public String scheduleGjRate;
        public String scheduleYxRate;
        public String scheduleDjRate;
        public String efficency;
        public YxRateMapBean yxRateMap;
        public EfficencyRateMapBean efficencyRateMap;
        public int state;
        public int machineSchedulingId;
        /**
         * These three are Object, so a JSON object under deviceMap arrives as a Map keyed by
         * device string. Reading one device here means casting and looking it up by key, unlike
         * the typed DeviceMapBean in the per-schedule items.
         */
        public Object programMap;
        public Object deviceMap;
        public Object programCountMap;
        /**
         * Text here, but Object in MachineSynthesisListBean, so the same key can give different
         * Java types depending on which summary holds it.
         */
        public String efficencyRateLcount;
        public String efficencyRateMcount;
        public String efficencyRateHcount;
        public String yxRateRangeMcount;
        public String yxRateRangeHcount;
        public String yxRateRangeLcount;
        /**
         * Ints in this class, while the per-item class declares the same three names as long.
         * Copying from an item into this class needs a narrowing cast that drops the high bits of
         * large values.
         */
        public int currentTime;
        public int lastTime;
        public int createTime;

        /**
         * Object, so a numeric id arrives as a Double and a quoted one as a String. In
         * MachineSynthesisListBean, id is a String.
         */
        public Object id;
        public int jgWorkTime;
        public Object company;
        public int factoryConfigId;
        public int workTimeTotal;



        public static class YxRateMapBean implements Serializable{
            /**
             * Field names give the tier order. The keys are matched only as literal strings and
             * are never read as numbers.
             */
            @SerializedName("80.0")
            public String yxRateHigh;
            @SerializedName("60.0~80.0")
            public String yxRateMid;
            @SerializedName("60.0")
            public String yxRateLow;


        }

        /**
         * Same three-String shape as YxRateMapBean, but its mid key is "60.0~90.0" rather than
         * "60.0~80.0". The two classes are therefore not interchangeable, because each binds only
         * its own keys.
         */
        public static class EfficencyRateMapBean implements Serializable {
            /**
             * A high key of "90.0" rather than the "80.0" used in YxRateMapBean, so the same JSON
             * object cannot fill both classes.
             */
            @SerializedName("90.0")
            public String efficencyRateHigh;
            @SerializedName("60.0~90.0")
            public String efficencyRateMid;
            @SerializedName("60.0")
            public String efficencyRateLow;


        }
    }

    /**
     * One schedule entry of machineSynthesisList. Unlike the aggregate, it gives deviceMap and
     * programCountMap typed beans, so devices and programs are reached through named fields
     * instead of map lookups.
     */
    public static class MachineSynthesisListBean implements Serializable {

        public String schedulName;
        public int scheduleBjTime;
        public int scheduleGjTime;
        public int scheduleYxTime;
        public int scheduleDjTime;
        public int restTime;
        public String scheduleBjRate;
        public String scheduleGjRate;
        public String scheduleYxRate;
        public String scheduleDjRate;
        public String efficency;
        /**
         * Uses the X-suffixed copies declared inside this class, not the ones inside
         * TotalMachineSynthesisBean. They bind the same keys, but as distinct types one cannot be
         * assigned to the other.
         */
        public YxRateMapBeanX yxRateMap;
        public EfficencyRateMapBeanX efficencyRateMap;
        public int state;
        public int machineSchedulingId;
        /**
         * Still Object here, so its contents arrive as Gson's generic Map, List or Double values.
         */
        public Object programMap;
        /**
         * Typed, so only device keys that DeviceMapBean declares are kept. Any other device key in
         * this object is skipped silently.
         */
        public DeviceMapBean deviceMap;
        public ProgramCountMapBean programCountMap;
        /**
         * A String here, so a numeric JSON id is accepted as its text form. Gson's String adapter
         * reads numbers as strings.
         */
        public String id;
        public int factoryConfigId;
        public String company;
        public int jgWorkTime;
        public int workTimeTotal;
        /**
         * Object here: a JSON 3 arrives as Double 3.0 and a JSON "3" as a String. Code reading
         * these must check the type before use, unlike the String fields in the aggregate.
         */
        public Object efficencyRateLcount;
        public Object efficencyRateMcount;
        public Object efficencyRateHcount;
        public Object yxRateRangeMcount;
        public Object yxRateRangeHcount;
        public Object yxRateRangeLcount;
        /**
         * Long here, so values beyond 2147483647 parse without overflow, unlike the int fields of
         * the same names in the aggregate.
         */
        public long currentTime;
        public long lastTime;
        public long createTime;



        public static class YxRateMapBeanX implements Serializable{

            @SerializedName("80.0")
            public String yxRateHigh;
            @SerializedName("60.0~80.0")
            public String yxRateMid;
            @SerializedName("60.0")
            public String yxRateLow;

        }

        public static class EfficencyRateMapBeanX implements Serializable{

            @SerializedName("90.0")
            public String efficencyRateHigh;
            @SerializedName("60.0~90.0")
            public String efficencyRateMid;
            @SerializedName("60.0")
            public String efficencyRateLow;

        }

        public static class DeviceMapBean implements Serializable {

            /**
             * Each Java name is its key with the hyphen removed, because a hyphen is not allowed
             * in an identifier.
             */
            @SerializedName("ysqv1160l-86")
            public Ysqv1160l86Bean ysqv1160l86;
            @SerializedName("ysq-4")
            public Ysq4Bean ysq4;
            @SerializedName("dgsysq-46")
            public Dgsysq46Bean dgsysq46;
            @SerializedName("dgsysq-47")
            public Dgsysq47Bean dgsysq47;
            @SerializedName("dgsysq-49")
            public Dgsysq49Bean dgsysq49;
            @SerializedName("dgsysq-10")
            public Dgsysq10Bean dgsysq10;
            @SerializedName("ysq-1")
            public Ysq1Bean ysq1;
            @SerializedName("dgsysq-11")
            public Dgsysq11Bean dgsysq11;
            @SerializedName("dgsysq-48")
            public Dgsysq48Bean dgsysq48;
            @SerializedName("dgsysq-50")
            public Dgsysq50Bean dgsysq50;
            @SerializedName("dgsysq-51")
            public Dgsysq51Bean dgsysq51;
            @SerializedName("dgsysq-61")
            public Dgsysq61Bean dgsysq61;
            @SerializedName("dgsysq-42")
            public Dgsysq42Bean dgsysq42;
            @SerializedName("ysq-3")
            public Ysq3Bean ysq3;
            @SerializedName("dgsysq-85")
            public Dgsysq85Bean dgsysq85;
            @SerializedName("ysq-7")
            public Ysq7Bean ysq7;
            @SerializedName("dgsysq-41")
            public Dgsysq41Bean dgsysq41;
            @SerializedName("dgsysq-44")
            public Dgsysq44Bean dgsysq44;
            @SerializedName("dgsysq-43")
            public Dgsysq43Bean dgsysq43;
            @SerializedName("dgsysq-45")
            public Dgsysq45Bean dgsysq45;
            @SerializedName("ysq-5")
            public Ysq5Bean ysq5;
            @SerializedName("ysq-6")
            public Ysq6Bean ysq6;

            @SerializedName("ysq-81")
            public Ysq81Bean ysq81;
            @SerializedName("ysq-82")
            public Ysq82Bean ysq82;
            @SerializedName("ysq-83")
            public Ysq83Bean ysq83;
            @SerializedName("ysq-84")
            public Ysq84Bean ysq84;
            /**
             * Matching is case-sensitive: the key here is "dgsysq-A" but the next is "dgsysq-b". A
             * JSON key "dgsysq-B" would therefore not bind to dgsysqB and would leave it null.
             */
            @SerializedName("dgsysq-A")
            public DgsysqABean dgsysqA;
            @SerializedName("dgsysq-b")
            public DgsysqBBean dgsysqB;
            @SerializedName("dgsysq-c")
            public DgsysqCBean dgsysqC;
            @SerializedName("dgsysq-d")
            public DgsysqDBean dgsysqD;
            @SerializedName("dgsysq-e")
            public DgsysqEBean dgsysqE;
            @SerializedName("dgsysq-f")
            public DgsysqFBean dgsysqF;
            @SerializedName("dgsysq-g")
            public DgsysqGBean dgsysqG;
            /**
             * A long key still binds only by exact text. The hyphen before "A1" is dropped in the
             * Java name.
             */
            @SerializedName("dgsysqjmkjyxgs-A1")
            public DgsysqjmkjyxgsA1Bean dgsysqjmkjyxgsA1;


            @SerializedName("ysqtc500r-12")
            public Ysqtc500r12Bean ysqtc500r12;
            @SerializedName("ysqtc500r-13")
            public Ysqtc500r13Bean ysqtc500r13;
            @SerializedName("ysqtc500r-14")
            public Ysqtc500r14Bean ysqtc500r14;
            @SerializedName("ysqtc500r-15")
            public Ysqtc500r15Bean ysqtc500r15;
            @SerializedName("ysqtc500r-16")
            public Ysqtc500r16Bean ysqtc500r16;
            @SerializedName("ysqtc500r-17")
            public Ysqtc500r17Bean ysqtc500r17;
            @SerializedName("ysqtc500r-18")
            public Ysqtc500r18Bean ysqtc500r18;
            @SerializedName("ysqtc500r-19")
            public Ysqtc500r19Bean ysqtc500r19;
            /**
             * Declaration order has no effect on binding. Gson matches by key, so this field is
             * filled wherever "ysqtc500r-2" appears in the JSON object.
             */
            @SerializedName("ysqtc500r-2")
            public Ysqtc500r2Bean ysqtc500r2;
            @SerializedName("ysqtc500r-21")
            public Ysqtc500r21Bean ysqtc500r21;
            @SerializedName("ysqtc500r-22")
            public Ysqtc500r22Bean ysqtc500r22;
            @SerializedName("ysqtc500r-23")
            public Ysqtc500r23Bean ysqtc500r23;
            @SerializedName("ysqtc500r-24")
            public Ysqtc500r24Bean ysqtc500r24;
            @SerializedName("ysqtc500r-25")
            public Ysqtc500r25Bean ysqtc500r25;
            @SerializedName("ysqtc500r-26")
            public Ysqtc500r26Bean ysqtc500r26;
            @SerializedName("ysqtc500r-27")
            public Ysqtc500r27Bean ysqtc500r27;

            @SerializedName("ysqtc500r-34")
            public Ysqtc500r34Bean ysqtc500r34;
            @SerializedName("ysqtc500r-35")
            public Ysqtc500r35Bean ysqtc500r35;
            @SerializedName("ysqtc500r-36")
            public Ysqtc500r36Bean ysqtc500r36;


            @SerializedName("ysqv1160l-28")
            public Ysqv1160l28Bean ysqv1160l28;
            @SerializedName("ysqv1160l-29")
            public Ysqv1160l29Bean ysqv1160l29;
            @SerializedName("ysqv1160l-30")
            public Ysqv1160l30Bean ysqv1160l30;
            @SerializedName("ysqv1160l-31")
            public Ysqv1160l31Bean ysqv1160l31;

            @SerializedName("ysqv1160l-32")
            public Ysqv1160l32Bean ysqv1160l32;
            @SerializedName("ysqv1160l-33")
            public Ysqv1160l33Bean ysqv1160l33;

            @SerializedName("ysqv1160l-37")
            public Ysqv1160l37Bean ysqv1160l37;

            @SerializedName("ysqv1160l-38")
            public Ysqv1160l38Bean ysqv1160l38;
            @SerializedName("ysqv1160l-39")
            public Ysqv1160l39Bean ysqv1160l39;
            @SerializedName("ysqv1160l-40")
            public Ysqv1160l40Bean ysqv1160l40;

            @SerializedName("ysqv1160l-52")
            public Ysqv1160l52Bean ysqv1160l52;
            @SerializedName("ysqv1160l-53")
            public Ysqv1160l53Bean ysqv1160l53;

            @SerializedName("ysqv1160l-54")
            public Ysqv1160l54Bean ysqv1160l54;
            @SerializedName("ysqv1160l-55")
            public Ysqv1160l55Bean ysqv1160l55;

            @SerializedName("ysqv1160l-56")
            public Ysqv1160l56Bean ysqv1160l56;
            @SerializedName("ysqv1160l-57")
            public Ysqv1160l57Bean ysqv1160l57;
            @SerializedName("ysqv1160l-58")
            public Ysqv1160l58Bean ysqv1160l58;
            @SerializedName("ysqv1160l-59")
            public Ysqv1160l59Bean ysqv1160l59;
            @SerializedName("ysqv1160l-60")
            public Ysqv1160l60Bean ysqv1160l60;


            /**
             * The last declared device key. A device entry in the response that has no field above
             * is discarded during parsing.
             */
            @SerializedName("ysqv1160l-62")
            public Ysqv1160l62Bean ysqv1160l62;


            /**
             * Each device bean here declares the same four int fields. They are separate classes
             * with no common type beyond Serializable, so generic code cannot read totalTime from
             * any of them without reflection or per-class casts.
             */
            public static class Ysqv1160l86Bean implements Serializable{
                /**
                 * Ints bound by name. A value above 2147483647 or one with a fractional part makes
                 * Gson throw, which aborts parsing of the whole response, not only this device.
                 */
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Ysq4Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Dgsysq46Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Dgsysq47Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Dgsysq49Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Dgsysq10Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Ysq1Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Dgsysq11Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Dgsysq48Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Dgsysq50Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Dgsysq51Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Dgsysq61Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Dgsysq42Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Ysq3Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Dgsysq85Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Ysq7Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Dgsysq41Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Dgsysq44Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Dgsysq43Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Dgsysq45Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Ysq5Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Ysq6Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysq81Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysq82Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Ysq83Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysq84Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class DgsysqABean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class DgsysqBBean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class DgsysqCBean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class DgsysqDBean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class DgsysqEBean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class DgsysqFBean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class DgsysqGBean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            /**
             * Bound from "dgsysqjmkjyxgs-A1" through the annotated field above. The class name
             * follows the Java field, not the raw key.
             */
            public static class DgsysqjmkjyxgsA1Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysqtc500r12Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysqtc500r13Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysqtc500r14Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysqtc500r15Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysqtc500r16Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Ysqtc500r17Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysqtc500r18Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Ysqtc500r19Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Ysqtc500r2Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysqtc500r21Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysqtc500r22Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Ysqtc500r23Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Ysqtc500r24Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Ysqtc500r25Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Ysqtc500r26Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysqtc500r27Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }


            public static class Ysqtc500r34Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysqtc500r35Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysqtc500r36Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Ysqv1160l28Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Ysqv1160l29Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }
            public static class Ysqv1160l30Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysqv1160l31Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysqv1160l32Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysqv1160l33Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysqv1160l37Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysqv1160l38Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysqv1160l39Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysqv1160l40Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysqv1160l52Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysqv1160l53Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysqv1160l54Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysqv1160l55Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysqv1160l56Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysqv1160l57Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysqv1160l58Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysqv1160l59Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

            public static class Ysqv1160l60Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }


            /**
             * The bean for the last device key. Adding a device means adding a class shaped like
             * this one plus its annotated field in DeviceMapBean.
             */
            public static class Ysqv1160l62Bean implements Serializable{
                public int totalTime;
                public int jgTime;
                public int yxTime;
                public int restTime;
            }

        }

        public static class ProgramCountMapBean implements Serializable{

            @SerializedName("1633")
            public Program1633Bean program1633;
            @SerializedName("6155")
            public Program6155Bean program6155;
            @SerializedName("333")
            public Program333Bean program333;

            /**
             * The hyphen in "4289-2" cannot appear in an identifier, so the Java name runs the
             * digits together as program42892.
             */
            @SerializedName("4289-2")
            public Program42892Bean program42892;

            @SerializedName("5815")
            public Program5815Bean program5815;
            @SerializedName("5815-2")
            public Program58152Bean program58152;

            @SerializedName("888")
            public Program888Bean program888;

            @SerializedName("8197")
            public Program8197Bean program8197;

            @SerializedName("6444")
            public Program6444Bean program6444;


            /**
             * "6155A", "6155" and "O6155" are three distinct keys bound to three separate fields.
             * Nothing here combines their counts.
             */
            @SerializedName("6155A")
            public Program6155ABean program6155A;
            /**
             * "6444-1" maps to program6444v1, a name chosen by hand, not derived from the key.
             * Only the annotation links the two.
             */
            @SerializedName("6444-1")
            public Program6444v1Bean program6444v1;

            /**
             * Binding needs the exact characters of "O0", so a key differing in any character
             * stays unbound and the field stays null.
             */
            @SerializedName("O0")
            public ProgramO0Bean programO0;

            @SerializedName("O0643")
            public ProgramO0643Bean programO0643;

            @SerializedName("O6155")
            public ProgramO6155Bean programO6155;

            @SerializedName("O6464")
            public ProgramO6464Bean programO6464;


            /**
             * Each program bean holds two ints, nCount and count. Nothing here relates them, and a
             * JSON null or a missing key leaves either one at 0.
             */
            public static class Program1633Bean implements Serializable{

                public int nCount;
                public int count;
            }

            public static class Program6155Bean implements Serializable{

                public int nCount;
                public int count;
            }

            public static class Program333Bean implements Serializable{

                public int nCount;
                public int count;
            }

            public static class Program42892Bean implements Serializable{

                public int nCount;
                public int count;
            }

            public static class Program5815Bean implements Serializable{

                public int nCount;
                public int count;
            }

            public static class Program58152Bean implements Serializable{

                public int nCount;
                public int count;
            }

            public static class Program888Bean implements Serializable{

                public int nCount;
                public int count;
            }

            public static class Program8197Bean implements Serializable{

                public int nCount;
                public int count;
            }


            public static class Program6444Bean implements Serializable{

                public int nCount;
                public int count;
            }

            public static class Program6155ABean implements Serializable{

                public int nCount;
                public int count;
            }

            public static class Program6444v1Bean implements Serializable{

                public int nCount;
                public int count;
            }

            public static class ProgramO0Bean implements Serializable{

                public int nCount;
                public int count;
            }

            /**
             * Nested classes are declared here in a different order than the fields above. That
             * order has no effect, because each field binds through the type it declares.
             */
            public static class ProgramO6464Bean implements Serializable{

                public int nCount;
                public int count;
            }

            public static class ProgramO6155Bean implements Serializable{

                public int nCount;
                public int count;
            }

            public static class ProgramO0643Bean implements Serializable{

                public int nCount;
                public int count;
            }

        }
    }

    public static class DeviceTimeExceptionListBean implements Serializable {

        public String deviceNo;
        /**
         * Both ints are raw values from the server. No constants here name the values of type, so
         * callers compare against numbers directly.
         */
        public int durationTime;
        public String message;
        public int type;
        /**
         * Kept as text. Nothing here parses it into a date or time type, so any ordering by time
         * needs the caller to parse it.
         */
        public String timeString;
        public String device_serial_num;

    }

    /**
     * Same six fields as DeviceTimeExceptionListBean but a separate type with no shared supertype.
     * Shared handling code has to be written once for each class or work through copied values.
     */
    public static class FeedRateExceptionListBean implements Serializable {

        public String deviceNo;
        public int durationTime;
        public String message;
        public int type;
        public String timeString;
        public String device_serial_num;

    }
}
