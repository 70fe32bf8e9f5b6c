/*
 * Maps a normalized phone model string to one of a fixed set of known models by substring
 * matching, falling back to kUnknow. Each constant holds a lowercase token. valueOfString
 * uppercases each token and checks whether the input contains it, walking the constants in
 * declaration order and returning the first hit.
 */
package com.talsaro.yuebase.controller.tools.device;

//pe h60 g750 h30

public enum DeviceModel {

    kMi2("mi2"),
    kM2S("mi2s"),
    kMi3("mi3"),
    kM4("mi4"),
    kMiNote("minote"),
    kHM1S("hm1s"),
    kHM2A("hm2a"),
    kHmNote1("hmnote1"),
    kHmNote1s("hmnote1s"),
    kHmNote1Td("hmnote1td"),
    kHmNote2("hmnote2"),
    kHmNote3("hmnote3"),
    kOppo31("oppoa31"),
    kOppoR7("oppor7"),
    kOppoR7_007("oppor7007"),
    kOppoR7s("oppor7s"),
    kOppoR7sm("oppor7sm"),
    kOppoR7Plus("oppor7plus"),
    kOppoR7PlusM("oppor7plusm"),
    kOppoR8_207("oppor8207"),
    kVivoX5Pro("vivox5pro"),
    kVivoX5M("vivox5m"),
    kVivoY27("vivoy27"),
    kVivoY5Sl("vivox5sl"),
    kVivoY23L("vivoy23l"),
    kVivoX3L("vivox3l"),
    kVivoX6D("vivox6d"),
    kVivoX5Max("vivox5max"),
    kVivoY13L("vivoy13l"),
    kVivoX5L("vivox5l"),
    kVivoY33("vivoy33"),
    kGalaxyA7("galaxya7"),
    kGalaxyGrand2("grand2"),
    kGalaxyS3("galaxysiii"),
    kGalaxyS4("galaxysiv"),
    kGalaxyNote2("galaxynoteii"),
    kGalaxyNote3("galaxynoteiii"),
    kMzMx3("mx3"),
    kMzMx4("mx4"),
    kMxMx46("mx46"),
    kMzM1Note("m1note"),
    kMzM2Note("m2note"),
    kMzM3Note("m3note"),
    /**
     * Short tokens such as "che", "pe" or "p7" match anywhere in the model string, not only at its
     * start.
     */
    kHWChangWan4X("che"), //华为 4x
    kHWChangWan4C("chm"), //华为 麦芒4
    kHWC199("c199"), //畅玩 c199
    kHWHonorP7("p7"), //P7
    kHWHonor6Pro("pe"), //荣耀6PLUS
    kHWG750("g750"), //荣耀畅玩 G750
    kHwHonor3c("h30"), //荣耀3C
    kHwHonor6("h60"), //荣耀6
    kHWRioAl("rioal"),
    kHWEVATL00("EVATL00"),
    kUnknow("unknow");

    private String value;

    private DeviceModel(String value) {
        this.value = value;
    }

    /**
     * The input must already be uppercase, and a null input throws. Order decides overlaps:
     * "HMNOTE1S" contains "HMNOTE1", so it returns kHmNote1, and "MI2S" returns kMi2.
     */
    public static DeviceModel valueOfString(String value) {

        for (DeviceModel deviceModel : DeviceModel.values()) {
            if (value.contains(deviceModel.value.toUpperCase())) {
                return deviceModel;
            }
        }

        return kUnknow;
    }

    @Override
    public String toString() {
        // Returns the lowercase token, which DeviceUtils stores as phone_type.
        return this.value;
    }


}
