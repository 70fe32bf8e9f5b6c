/*
 * Gives callers optional feature modules through their interfaces by loading each implementation
 * by class name with reflection, so this code compiles without those modules present. Most
 * accessors follow one pattern: check the static field, lock, check again, build the instance with
 * its no-argument constructor, and keep it for later calls. Any failure is caught, the field stays
 * null and the next call tries again, so every caller must allow a null result. onLogin forwards
 * only to a fitness-video module that is already loaded, and the hardware-open accessor calls
 * onLogin on its instance as soon as it is created.
 */
package com.talsaro.yuebase.imodule;

import com.talsaro.yuebase.imodule.hardware.IModuleMisfit;

public class ModuleHub {

    private static volatile IModuleMain sHubMain;
    /**
     * Volatile fields like this let the unlocked null check in each accessor see a fully built
     * module published by another thread; double-checked locking depends on it to avoid handing
     * out a half-constructed object.
     */
    private static volatile IModulePay sHubPay;
    private static volatile IModuleRecordReview sHubReview;
    private static IModuleHardwareOpen sModuleHardwareOpen;
    private static volatile IModuleYouzan sModuleYouzan;
    private static volatile IUmengModule sModuleUmeng;
    private static volatile IModuleQiyu sModuleQiyu;
    private static volatile IModuleSport sModuleSport;
    private static volatile IModulePush sModulePush;
    private static volatile IModuleCoach sModuleCoach;
    private static volatile IModuleShop sModuleShop;
    private static volatile IModulePinyin sModulePinYin;
    private static volatile IModuleMusic sModuleMusic;
    private static volatile IModuleIap sModuleIap;
    private static volatile IModuleFitnessVideo sModuleFitnessVideo;
    private static volatile IModuleLocMap sModuleLocation;
    private static volatile IModuleHealth sModuleHealth;
    private static volatile IModuleStepDetector sModuleStepDetector;
    private static volatile IModuleYdDevice sModuleYdDevice;
    private static volatile IModuleMisfit sModuleMisfit;

    public static IModuleMain moduleMain(){
        return null;
    }

    /**
     * Returns the pay module, creating it on first use; returns null while the class cannot be
     * found, cast or constructed.
     */
    public static IModulePay modulePay() {
        // The unlocked check lets every call after a successful load return without taking the
        // lock.
        if (sHubPay == null) {
            // Locks on the interface's Class object, so any other code synchronizing on that same
            // object also waits for this load.
            synchronized (IModulePay.class) {
                // Checked again because another thread may have finished the load while this one
                // waited for the lock.
                if (sHubPay == null) {
                    try {
                        // newInstance needs an accessible no-argument constructor, and if the
                        // loaded class does not implement IModulePay the cast throws
                        // ClassCastException, which the catch absorbs.
                        sHubPay = (IModulePay)Class.forName("com.talsaro.yue.pay.ModulePay").newInstance();
                    } catch (Throwable e) {
                        // Catching Throwable also covers linkage errors such as
                        // NoClassDefFoundError when the module is absent from the build; the field
                        // stays null and a later call retries.
                        e.printStackTrace();
                    }
                }
            }
        }

        return sHubPay;
    }

    /**
     * Same lazy load as modulePay, but a failure is dropped without printing anything, so an
     * absent review module shows up only as a null return.
     */
    public static IModuleRecordReview moduleReview() {
        if (sHubReview == null) {
            synchronized (IModuleRecordReview.class) {
                if (sHubReview == null) {
                    try {
                        sHubReview = (IModuleRecordReview)Class.forName("com.talsaro.yue.record_review.ModuleRecordReview").newInstance();
                    } catch (Throwable e) {
                    }
                }
            }
        }

        return sHubReview;
    }

    /**
     * Still loads and caches its module like the other accessors; the annotation only warns
     * callers at compile time.
     */
    @Deprecated
    public static IModuleYouzan moduleYouzan() {
        if (sModuleYouzan == null) {
            synchronized (IModuleYouzan.class) {
                if (sModuleYouzan == null) {
                    try {
                        sModuleYouzan = (IModuleYouzan)Class.forName("com.talsaro.youzan.ModuleYouzan").newInstance();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return sModuleYouzan;
    }

    public static IUmengModule moduleUmeng() {
        return null;
    }


    /**
     * Cached after the first successful load; null is returned, and the load retried, for as long
     * as loading fails.
     */
    public static IModuleQiyu moduleQiyu() {
        if (sModuleQiyu == null) {
            synchronized (IModuleQiyu.class) {
                if (sModuleQiyu == null) {
                    try {
                        sModuleQiyu = (IModuleQiyu)Class.forName("com.talsaro.yue.qiyu.ModuleQiyu").newInstance();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return sModuleQiyu;
    }


    /**
     * Same lazy, retry-on-failure load as modulePay, keyed on the sport module's class name.
     */
    public static IModuleSport moduleSport() {
        if (sModuleSport == null) {
            synchronized (IModuleSport.class) {
                if (sModuleSport == null) {
                    try {
                        sModuleSport = (IModuleSport)Class.forName("com.talsaro.yue.sport.module.ModuleSport").newInstance();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return sModuleSport;
    }


    /**
     * Same lazy load as the other accessors; the returned value may be null.
     */
    public static IModuleYdDevice moduleYdDevice() {
        if (sModuleYdDevice == null) {
            synchronized (IModuleYdDevice.class) {
                if (sModuleYdDevice == null) {
                    try {
                        sModuleYdDevice = (IModuleYdDevice)Class.forName("com.talsaro.yue.yd_device.ModuleYdDevice").newInstance();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return sModuleYdDevice;
    }


    /**
     * Same lazy load; callers must check for null before using the push module.
     */
    public static IModulePush modulePush() {
        if (sModulePush == null) {
            synchronized (IModulePush.class) {
                if (sModulePush == null) {
                    try {
                        sModulePush = (IModulePush)Class.forName("com.talsaro.yue.push.ModulePush").newInstance();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return sModulePush;
    }


    /**
     * Same lazy load; a failed load is printed and retried on the next call.
     */
    public static IModuleCoach moduleCoach() {
        if (sModuleCoach == null) {
            synchronized (IModuleCoach.class) {
                if (sModuleCoach == null) {
                    try {
                        sModuleCoach = (IModuleCoach)Class.forName("com.talsaro.fitness.ModuleCoach").newInstance();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return sModuleCoach;
    }


    public static IModuleShop moduleShop() {
        return sModuleShop;
    }


    /**
     * Same lazy load; the class name here differs from the interface name, so both must change
     * together.
     */
    public static IModulePinyin modulePinyin() {
        if (sModulePinYin == null) {
            synchronized (IModulePinyin.class) {
                if (sModulePinYin == null) {
                    try {
                        sModulePinYin = (IModulePinyin)Class.forName("com.talsaro.yue.zhpinyin.ModuleZhPinyin").newInstance();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return sModulePinYin;
    }


    /**
     * Same lazy load; the returned value may be null.
     */
    public static IModuleMusic moduleMusic() {
        if (sModuleMusic == null) {
            synchronized (IModuleMusic.class) {
                if (sModuleMusic == null) {
                    try {
                        sModuleMusic = (IModuleMusic)Class.forName("com.talsaro.yue.music.ModuleMusic").newInstance();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return sModuleMusic;
    }

    public static IModuleIap moduleIap() {
        if (sModuleIap == null) {
            synchronized (IModuleSport.class) {
                if (sModuleIap == null) {
                    try {
                        sModuleIap = (IModuleIap)Class.forName("com.talsaro.yue.iap.ModuleIap").newInstance();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return sModuleIap;
    }

    /**
     * Loads the fitness-video module on demand; onLogin below sees it only after this has run
     * successfully.
     */
    public static IModuleFitnessVideo moduleFitnessVideo() {
        if (sModuleFitnessVideo == null) {
            synchronized (IModuleFitnessVideo.class) {
                if (sModuleFitnessVideo == null) {
                    try {
                        sModuleFitnessVideo = (IModuleFitnessVideo)Class.forName("com.talsaro.yue.fitness_video.ModuleFitnessVideo").newInstance();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return sModuleFitnessVideo;
    }

    /**
     * Forwards login only to a fitness-video module that was already loaded; it never starts a
     * load, so a module first requested after login misses this call.
     */
    public static void onLogin() {
        if (sModuleFitnessVideo != null) {
            sModuleFitnessVideo.onLogin();
        }
    }


    /**
     * Same lazy load as the other accessors; the returned value may be null.
     */
    public static IModuleLocMap moduleLocation() {
        if (sModuleLocation == null) {
            synchronized (IModuleLocMap.class) {
                if (sModuleLocation == null) {
                    try {
                        sModuleLocation = (IModuleLocMap)Class.forName("com.talsaro.yue.loc_map.ModuleLocMap").newInstance();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return sModuleLocation;
    }


    /**
     * Same lazy load; the returned value may be null.
     */
    public static IModuleHealth moduleHealth() {
        if (sModuleHealth == null) {
            synchronized (IModuleHealth.class) {
                if (sModuleHealth == null) {
                    try {
                        sModuleHealth = (IModuleHealth)Class.forName("com.talsaro.sport.health.ModuleHealth").newInstance();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return sModuleHealth;
    }


    /**
     * Same lazy load; the returned value may be null.
     */
    public static IModuleStepDetector moduleStepDetector() {
        if (sModuleStepDetector == null) {
            synchronized (IModuleStepDetector.class) {
                if (sModuleStepDetector == null) {
                    try {
                        sModuleStepDetector = (IModuleStepDetector)Class.forName("com.talsaro.yue.stepdetector.ModuleStepDetector").newInstance();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return sModuleStepDetector;
    }


    /**
     * Same lazy load, returning the abstract misfit type; null while loading fails.
     */
    public static IModuleMisfit moduleMisfit() {
        if (sModuleMisfit == null) {
            synchronized (IModuleMisfit.class) {
                if (sModuleMisfit == null) {
                    try {
                        sModuleMisfit = (IModuleMisfit)Class.forName("com.talsaro.hardware.misfit.ModuleMisfit").newInstance();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return sModuleMisfit;
    }

    /**
     * Creates the hardware-open module and runs its onLogin once, inside the lock, right after
     * construction.
     */
    public static IModuleHardwareOpen moduleHardwareOpen() {
        if (sModuleHardwareOpen == null) {
            synchronized (IModuleHardwareOpen.class) {
                if (sModuleHardwareOpen == null) {
                    try {
                        sModuleHardwareOpen = (IModuleHardwareOpen)Class.forName("com.talsaro.yue.open.hardware.ModuleOpenHardware").newInstance();
                        // Runs after the field is set, so if onLogin throws, the instance is still
                        // kept and returned, and onLogin is not run again on later calls.
                        sModuleHardwareOpen.onLogin();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return sModuleHardwareOpen;
    }
}
