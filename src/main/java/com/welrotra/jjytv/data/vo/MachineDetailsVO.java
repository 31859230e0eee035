/*
 * Describes one machine-detail payload as a tree of Serializable beans that Gson fills by matching
 * field names to JSON keys, or the key given in @SerializedName where the key is not a legal Java
 * identifier. The root holds totals, four per-state int counters, a config bean, an info bean and
 * several lists. These are series records for feed, fast, spindle and counts, each pairing
 * timeList and countList with a map bean whose fields are fixed clock-time keys, plus time-split
 * and scan-label lists. No member holds logic, so call order does not matter; readers must only
 * guard against null and default values.
 */
package com.welrotra.jjytv.data.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field here or in any nested bean makes earlier serialized copies
 * unreadable.
 */
public class MachineDetailsVO implements Serializable {
    /**
     * bjTime, yxTime, gjTime and djTime are ints that read as 0 when the key is absent, so 0
     * cannot tell a missing value from a real zero.
     */
    public int bjTime;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a String, a Double for
     * numbers, a map for objects, or null.
     */
    public Object deviceSerialNum;
    public int yxTime;
    public MachineConfigBean machineConfig;
    public int machineTotal;
    public List<SingleMachineListBean> singleMachineList;
    public int gjTime;
    public int djTime;
    public Object deviceNo;
    /**
     * The three rate lists share one record shape but each uses its own nested map class, so a
     * value from one list cannot be assigned to another without copying fields.
     */
    public List<MachineFeedRateListBean> machineFeedRateList;
    public List<MachineFastRateListBean> machineFastRateList;
    /**
     * efficency is kept as text, so any numeric use needs parsing and a guard for null or
     * non-numeric input.
     */
    public String efficency;
    public String operator;
    public List<MachineSpindleRateListBean> machineSpindleRateList;
    public List<MachineSplitInfoListBean> machineSplitInfoList;
    /**
     * The JSON key must be machineScanLabeVOList exactly. Its element type is this file's
     * MachineScanLabeBean, not the class of the same name nested in MachineStatusVO.
     */
    public List<MachineScanLabeBean> machineScanLabeVOList;
    public int status;
    public int restTime;
    public List<MachineAmountInfoListBean> machineAmountInfoList;
    public MachineInfoBean machineInfo;
    /**
     * The four schedule rates are Object at this level but String inside SingleMachineListBean, so
     * values from the two places need separate handling.
     */
    public Object scheduleGjRate;
    public Object scheduleDjRate;
    public Object scheduleYxRate;
    public Object scheduleBjRate;

    /**
     * Each field name is its JSON key, so project_name keeps its snake case to keep matching.
     */
    public static class MachineScanLabeBean implements Serializable {
        public String proLabe;
        public String project_name;
    }

    /**
     * One series record: timeList and countList are string lists, and mapSpindle holds values
     * under a fixed set of clock-time keys.
     */
    public static class MachineFastRateListBean implements Serializable {
        public String id;
        public String company;
        /**
         * A long, so values beyond the int range, such as millisecond timestamps, decode without
         * overflow.
         */
        public long currentTime;
        /**
         * Nothing here ties countList to timeList; any pairing by index relies on the input
         * keeping both lists the same length.
         */
        public List<String> countList;
        public int factoryConfigId;
        public String deviceNo;
        public String machineSingleId;
        public int machineSchedulingId;
        public String deviceSerialNum;
        public int machineState;
        public String schedulName;
        public List<String> timeList;
        /**
         * Must stay named mapSpindle to match the JSON key, even though it sits in the fast-rate
         * record and its type is MapSpindleBeanXX.
         */
        public MapSpindleBeanXX mapSpindle;

        public static class MapSpindleBeanXX implements Serializable {
            /**
             * Only the declared clock-time keys are captured, and Gson skips any other key in the
             * object. For example, a key "09:00" in the input leaves no trace in this bean.
             */
            @SerializedName("01:29")
            public String fastAt0129;
            @SerializedName("02:36")
            public String fastAt0236;
            @SerializedName("08:09")
            public String fastAt0809;
            @SerializedName("00:09")
            public String fastAt0009;
            /**
             * Keys are not declared in clock order; decoding goes by key, so declaration order has
             * no effect.
             */
            @SerializedName("23:59")
            public String fastAt2359;
            @SerializedName("02:25")
            public String fastAt0225;
            @SerializedName("01:55")
            public String fastAt0155;
            @SerializedName("20:36")
            public String fastAt2036;
            @SerializedName("21:29")
            public String fastAt2129;
            @SerializedName("06:06")
            public String fastAt0606;
            @SerializedName("04:46")
            public String fastAt0446;
            @SerializedName("06:51")
            public String fastAt0651;
            @SerializedName("23:16")
            public String fastAt2316;
            @SerializedName("23:45")
            public String fastAt2345;
            @SerializedName("04:19")
            public String fastAt0419;
            @SerializedName("05:15")
            public String fastAt0515;
            @SerializedName("02:21")
            public String fastAt0221;
            @SerializedName("04:22")
            public String fastAt0422;
            @SerializedName("04:50")
            public String fastAt0450;
            @SerializedName("21:45")
            public String fastAt2145;
            @SerializedName("01:04")
            public String fastAt0104;
            @SerializedName("21:05")
            public String fastAt2105;
            @SerializedName("02:50")
            public String fastAt0250;
            @SerializedName("21:01")
            public String fastAt2101;
            @SerializedName("20:33")
            public String fastAt2033;
            @SerializedName("03:55")
            public String fastAt0355;
            @SerializedName("07:16")
            public String fastAt0716;
            @SerializedName("22:44")
            public String fastAt2244;
            @SerializedName("02:37")
            public String fastAt0237;
            @SerializedName("07:18")
            public String fastAt0718;
            @SerializedName("22:19")
            public String fastAt2219;
            @SerializedName("07:44")
            public String fastAt0744;
            @SerializedName("03:24")
            public String fastAt0324;
            @SerializedName("22:48")
            public String fastAt2248;
            @SerializedName("07:42")
            public String fastAt0742;
            @SerializedName("03:00")
            public String fastAt0300;
            @SerializedName("03:28")
            public String fastAt0328;
            @SerializedName("01:56")
            public String fastAt0156;
            @SerializedName("20:09")
            public String fastAt2009;
            @SerializedName("21:44")
            public String fastAt2144;
            @SerializedName("06:31")
            public String fastAt0631;
            @SerializedName("01:30")
            public String fastAt0130;
            @SerializedName("22:10")
            public String fastAt2210;
            @SerializedName("23:40")
            public String fastAt2340;
            @SerializedName("23:12")
            public String fastAt2312;
            /**
             * Every value is a String, so reading one as a number means parsing it and handling
             * null for keys absent from the input.
             */
            @SerializedName("03:53")
            public String fastAt0353;
        }
    }

    /**
     * Same record shape as MachineFastRateListBean, but its map type MapSpindleBeanX is a distinct
     * class with feedAt-prefixed fields.
     */
    public static class MachineFeedRateListBean implements Serializable {
        public String id;
        public String company;
        public long currentTime;
        public List<String> countList;
        public int factoryConfigId;
        public String deviceNo;
        public String machineSingleId;
        public int machineSchedulingId;
        public String deviceSerialNum;
        public int machineState;
        public String schedulName;
        public List<String> timeList;
        /**
         * Also named mapSpindle to match the JSON key.
         */
        public MapSpindleBeanX mapSpindle;

        /**
         * Declares the same 46 clock-time keys, in the same order, as MapSpindleBeanXX, so any key
         * added to one rate map must be added to the others to capture it in every series.
         */
        public static class MapSpindleBeanX implements Serializable {
            @SerializedName("01:29")
            public String feedAt0129;
            @SerializedName("02:36")
            public String feedAt0236;
            @SerializedName("08:09")
            public String feedAt0809;
            @SerializedName("00:09")
            public String feedAt0009;
            @SerializedName("23:59")
            public String feedAt2359;
            @SerializedName("02:25")
            public String feedAt0225;
            @SerializedName("01:55")
            public String feedAt0155;
            @SerializedName("20:36")
            public String feedAt2036;
            @SerializedName("21:29")
            public String feedAt2129;
            @SerializedName("06:06")
            public String feedAt0606;
            @SerializedName("04:46")
            public String feedAt0446;
            @SerializedName("06:51")
            public String feedAt0651;
            @SerializedName("23:16")
            public String feedAt2316;
            @SerializedName("23:45")
            public String feedAt2345;
            @SerializedName("04:19")
            public String feedAt0419;
            @SerializedName("05:15")
            public String feedAt0515;
            @SerializedName("02:21")
            public String feedAt0221;
            @SerializedName("04:22")
            public String feedAt0422;
            @SerializedName("04:50")
            public String feedAt0450;
            @SerializedName("21:45")
            public String feedAt2145;
            @SerializedName("01:04")
            public String feedAt0104;
            @SerializedName("21:05")
            public String feedAt2105;
            @SerializedName("02:50")
            public String feedAt0250;
            @SerializedName("21:01")
            public String feedAt2101;
            @SerializedName("20:33")
            public String feedAt2033;
            @SerializedName("03:55")
            public String feedAt0355;
            @SerializedName("07:16")
            public String feedAt0716;
            @SerializedName("22:44")
            public String feedAt2244;
            @SerializedName("02:37")
            public String feedAt0237;
            @SerializedName("07:18")
            public String feedAt0718;
            @SerializedName("22:19")
            public String feedAt2219;
            @SerializedName("07:44")
            public String feedAt0744;
            @SerializedName("03:24")
            public String feedAt0324;
            @SerializedName("22:48")
            public String feedAt2248;
            @SerializedName("07:42")
            public String feedAt0742;
            @SerializedName("03:00")
            public String feedAt0300;
            @SerializedName("03:28")
            public String feedAt0328;
            @SerializedName("01:56")
            public String feedAt0156;
            @SerializedName("20:09")
            public String feedAt2009;
            @SerializedName("21:44")
            public String feedAt2144;
            @SerializedName("06:31")
            public String feedAt0631;
            @SerializedName("01:30")
            public String feedAt0130;
            @SerializedName("22:10")
            public String feedAt2210;
            @SerializedName("23:40")
            public String feedAt2340;
            @SerializedName("23:12")
            public String feedAt2312;
            @SerializedName("03:53")
            public String feedAt0353;
        }
    }

    public static class MachineSpindleRateListBean implements Serializable {
        public String id;
        public String company;
        public long currentTime;
        public List<String> countList;
        public int factoryConfigId;
        public String deviceNo;
        public String machineSingleId;
        public int machineSchedulingId;
        public String deviceSerialNum;
        public int machineState;
        public String schedulName;
        public List<String> timeList;
        public MapSpindleBean mapSpindle;

        /**
         * Holds the same 46 keys as the fast and feed maps, declared in a different order; order
         * does not affect decoding.
         */
        public static class MapSpindleBean implements Serializable {
            @SerializedName("01:30")
            public String spindleAt0130;
            @SerializedName("02:25")
            public String spindleAt0225;
            @SerializedName("06:06")
            public String spindleAt0606;
            @SerializedName("23:16")
            public String spindleAt2316;
            @SerializedName("02:36")
            public String spindleAt0236;
            @SerializedName("08:09")
            public String spindleAt0809;
            @SerializedName("23:59")
            public String spindleAt2359;
            @SerializedName("20:36")
            public String spindleAt2036;
            @SerializedName("04:22")
            public String spindleAt0422;
            @SerializedName("04:19")
            public String spindleAt0419;
            @SerializedName("02:50")
            public String spindleAt0250;
            @SerializedName("04:46")
            public String spindleAt0446;
            @SerializedName("04:50")
            public String spindleAt0450;
            @SerializedName("01:29")
            public String spindleAt0129;
            @SerializedName("20:33")
            public String spindleAt2033;
            @SerializedName("21:29")
            public String spindleAt2129;
            @SerializedName("00:09")
            public String spindleAt0009;
            @SerializedName("07:42")
            public String spindleAt0742;
            @SerializedName("01:56")
            public String spindleAt0156;
            @SerializedName("21:05")
            public String spindleAt2105;
            @SerializedName("20:09")
            public String spindleAt2009;
            @SerializedName("23:45")
            public String spindleAt2345;
            @SerializedName("03:24")
            public String spindleAt0324;
            @SerializedName("03:55")
            public String spindleAt0355;
            @SerializedName("21:44")
            public String spindleAt2144;
            @SerializedName("05:15")
            public String spindleAt0515;
            @SerializedName("03:28")
            public String spindleAt0328;
            @SerializedName("07:16")
            public String spindleAt0716;
            @SerializedName("01:55")
            public String spindleAt0155;
            @SerializedName("07:44")
            public String spindleAt0744;
            @SerializedName("03:53")
            public String spindleAt0353;
            @SerializedName("22:48")
            public String spindleAt2248;
            @SerializedName("22:19")
            public String spindleAt2219;
            @SerializedName("06:31")
            public String spindleAt0631;
            @SerializedName("22:44")
            public String spindleAt2244;
            @SerializedName("02:37")
            public String spindleAt0237;
            @SerializedName("23:12")
            public String spindleAt2312;
            @SerializedName("03:00")
            public String spindleAt0300;
            @SerializedName("07:18")
            public String spindleAt0718;
            @SerializedName("21:01")
            public String spindleAt2101;
            @SerializedName("23:40")
            public String spindleAt2340;
            @SerializedName("06:51")
            public String spindleAt0651;
            @SerializedName("21:45")
            public String spindleAt2145;
            @SerializedName("02:21")
            public String spindleAt0221;
            @SerializedName("01:04")
            public String spindleAt0104;
            @SerializedName("22:10")
            public String spindleAt2210;
        }
    }

    /**
     * Count series record; unlike the rate records it also carries lastTime, and its map binds to
     * the JSON key mapCount instead of mapSpindle.
     */
    public static class MachineAmountInfoListBean implements Serializable {
        public String id;
        public String company;
        public long currentTime;
        public String deviceSerialNum;
        public String deviceNo;
        public String machineSingleId;
        public int factoryConfigId;
        public int machineSchedulingId;
        public String schedulName;
        public int machineState;
        public List<String> timeList;
        public MapCountBean mapCount;
        public List<String> countList;
        /**
         * A long, like currentTime, so large time values decode without overflow.
         */
        public long lastTime;

        /**
         * Holds 22 clock-time keys, a set that differs from the rate maps: "00:10", "20:02" and
         * "07:58" appear only here, while a key such as "00:09" is captured by the rate maps but
         * dropped here.
         */
        public static class MapCountBean implements Serializable {
            /**
             * Values are int, so a key missing from the input reads as 0, the same as a real zero
             * count. A fractional number under one of these keys fails to decode.
             */
            @SerializedName("01:29")
            public int countAt0129;
            @SerializedName("00:10")
            public int countAt0010;
            @SerializedName("01:55")
            public int countAt0155;
            @SerializedName("21:29")
            public int countAt2129;
            @SerializedName("04:46")
            public int countAt0446;
            @SerializedName("02:50")
            public int countAt0250;
            @SerializedName("04:19")
            public int countAt0419;
            @SerializedName("05:15")
            public int countAt0515;
            @SerializedName("02:21")
            public int countAt0221;
            @SerializedName("21:01")
            public int countAt2101;
            @SerializedName("20:33")
            public int countAt2033;
            @SerializedName("03:53")
            public int countAt0353;
            @SerializedName("07:16")
            public int countAt0716;
            @SerializedName("22:44")
            public int countAt2244;
            @SerializedName("03:24")
            public int countAt0324;
            @SerializedName("07:42")
            public int countAt0742;
            @SerializedName("20:02")
            public int countAt2002;
            @SerializedName("23:40")
            public int countAt2340;
            @SerializedName("07:58")
            public int countAt0758;
            @SerializedName("22:10")
            public int countAt2210;
            @SerializedName("06:31")
            public int countAt0631;
            @SerializedName("23:12")
            public int countAt2312;
        }
    }

    /**
     * Groups time splits: each element of machineTimeSplitList carries startTimeSt and endTimeEt
     * as longs plus a detail bean of text values.
     */
    public static class MachineSplitInfoListBean implements Serializable {
        public String id;
        public String company;
        public long currentTime;
        public List<MachineTimeSplitListBean> machineTimeSplitList;
        public int factoryConfigId;
        public String deviceNo;
        public String machineSingleId;
        public int machineSchedulingId;
        public String deviceSerialNum;
        public int machineState;
        public String schedulName;

        /**
         * Same field set as SingleMachineListBean.LastSplitBean but a separate class, so instances
         * of one cannot be assigned to the other.
         */
        public static class MachineTimeSplitListBean implements Serializable {
            /**
             * startTimeSt and endTimeEt are longs while currentTimeStr is text; each decodes on
             * its own, and nothing here checks that they agree.
             */
            public long startTimeSt;
            public String deviceNo;
            public long currentTime;
            public String timeSplitId;
            public MachineTimeSplitInfoVOBeanX machineTimeSplitInfoVO;
            public long endTimeEt;
            /**
             * timeSplitMap is Object, so its runtime type follows the JSON value, for example a
             * map when the input holds an object.
             */
            public Object timeSplitMap;
            public int orderId;
            public int factory_id;
            public String currentTimeStr;

            /**
             * Every detail value except alarm_state is a String, counts and rates included, so
             * numeric use needs parsing; alarm_state is Object and takes whatever JSON type
             * arrives.
             */
            public static class MachineTimeSplitInfoVOBeanX implements Serializable {
                public String cycle_time;
                public String old_pre_count;
                public String end_time;
                public String r_feed_rate;
                public String spindle_rate;
                public String old_count;
                public String second_time;
                /**
                 * opMode is camel case while its neighbours are snake case; each must match its
                 * JSON key exactly or it stays null.
                 */
                public String opMode;
                public String old_current_count;
                public String feed_rate;
                public String alarm_msg;
                public Object alarm_state;
                public String old_program_name;
                public String old_is_action;
                public String start_time;
            }
        }
    }

    /**
     * Per-machine summary in the root's singleMachineList: its time counters are int and its
     * schedule rates are String, unlike the Object rates on the root.
     */
    public static class SingleMachineListBean implements Serializable {
        public String id;
        public int testTime;
        public String company;
        public int scheduleJgTime;
        public int machineState;
        public int machineSchedulingId;
        public String scheduleBjRate;
        public String schedulName;
        /**
         * Timestamps here are long while counters such as testTime and stopTime are int, so only
         * the long fields hold values past the int range.
         */
        public long lastProcessCountTime;
        public int scheduleGjTime;
        /**
         * programMap is Object and takes whatever JSON arrives, while programCountMap below binds
         * the same kind of content to typed fields.
         */
        public Object programMap;
        public String deviceNo;
        public long lastEndTimeEt;
        public long currentTime;
        public long createTime;
        public int factoryConfigId;
        public long lastTime;
        public String scheduleDjRate;
        public String scheduleGjRate;
        public int stopTime;
        public int scheduleBjTime;
        public int groupId;
        public String efficency;
        public int restTime;
        public int scheduleDjTime;
        public int scheduleYxTime;
        public String deviceSerialNum;
        public LastSplitBean lastSplit;
        public String modifyBy;
        public int machineTotal;
        public String scheduleYxRate;
        public ProgramCountMapBean programCountMap;

        public static class ProgramCountMapBean implements Serializable {
            @SerializedName("3500B")
            public Program3500BBean program3500B;

            /**
             * nCount and count are both int and read as 0 when absent.
             */
            public static class Program3500BBean implements Serializable {
                public int nCount;
                public int count;
            }
        }

        /**
         * A single split object with the same fields as MachineTimeSplitListBean.
         */
        public static class LastSplitBean implements Serializable {
            public long startTimeSt;
            public String deviceNo;
            public long currentTime;
            public String timeSplitId;
            public MachineTimeSplitInfoVOBean machineTimeSplitInfoVO;
            public long endTimeEt;
            public Object timeSplitMap;
            public int orderId;
            public int factory_id;
            public String currentTimeStr;

            /**
             * Matches MachineTimeSplitInfoVOBeanX field for field; a change to one of the two
             * detail shapes must be mirrored in the other to keep both decodings alike.
             */
            public static class MachineTimeSplitInfoVOBean implements Serializable {
                public String cycle_time;
                public String old_pre_count;
                public String end_time;
                public String r_feed_rate;
                public String spindle_rate;
                public String old_count;
                public String second_time;
                public String opMode;
                public String old_current_count;
                public String feed_rate;
                public String alarm_msg;
                public Object alarm_state;
                public String old_program_name;
                public String old_is_action;
                public String start_time;
            }
        }
    }

    /**
     * Only the eight efficency and action rate variants are double here. The other rates and
     * identifiers are Object, so they arrive as Double, String, map or null according to the JSON
     * rather than as fixed numbers.
     */
    public static class MachineConfigBean implements Serializable {
        /**
         * A double field left absent reads as 0.0, so a missing value and a zero look the same.
         */
        public double actionRateH;
        public double actionRateM1;
        public Object company;
        public Object spindleRateL;
        public double efficencyRateL;
        public Object modifyBy;
        public Object spindleRateM2;
        public double efficencyRateH;
        /**
         * The keys shared with FactoryDetailsVO are typed more loosely here, so values cannot be
         * copied across without conversion.
         */
        public Object factoryConfigId;
        public Object machineStop;
        public Object feedRateM1;
        public Object planMethod;
        public Object spindleRateM1;
        public Object feedRateM2;
        public Object fastRateL;
        public Object id;
        public Object fastRateH;
        public Object feedRate;
        public double efficencyRateM2;
        public Object fastRateM2;
        public Object feedRateL;
        public double actionRateM2;
        public Object spindleRateH;
        public Object createBy;
        public double efficencyRateM1;
        public Object feedRateH;
        public double actionRateL;
        public Object fastRateM1;
        public Object lastTime;
        public Object createTime;
    }

    /**
     * Values are mostly Strings, including numeric-looking ones such as process_count and
     * spindle_rate; only current_time and duration_time are int.
     */
    public static class MachineInfoBean implements Serializable {
        public Object company;
        public String alarm_state;
        public Object action_time;
        public String process_count;
        public String machine_os;
        public Object machineInfoId;
        public Object program_last_time;
        public Object device_no;
        public String opMode;
        public Object feed_rate_change_time;
        public String pro_name;
        public String r_feed_rate;
        public String program_name;
        public String is_action;
        public String is_action_change_time;
        public String specification;
        public String cycle_time_current;
        public String act_feed;
        public String brand;
        public String cycle_time;
        public String actual_rotational_speed;
        public Object collection_name;
        public Object cycle_time_last;
        /**
         * An int, so it decodes only values within the int range, unlike the long currentTime
         * fields elsewhere in this file.
         */
        public int current_time;
        public String feed_rate;
        public String spindle_rate;
        public int duration_time;
    }
}
