/*
 * Holds one location fix as a mutable bean: coordinates, altitude, speed, direction, accuracy
 * radius, time, address parts, the platform Location object and integer tags for type, map and
 * trust. Every getter returns its field as stored and every setter overwrites it with no checks,
 * so the meaning and range of each value is left to callers.
 */
package com.talsaro.sport.common.domain;

import android.location.Location;

public class YDLocation
{
    /**
     * 非常可信
     */
    public static final int TRUSTED_LEVEL_HIGH   = 1;
    /**
     * 比较可信
     */
    public static final int TRUSTED_LEVEL_NORMAL = 2;
    /**
     * 可信度低
     */
    public static final int TRUSTED_LEVEL_LOW    = 3;
    /**
     * 可信度差
     */
    public static final int TRUSTED_LEVEL_BAD    = 4;

    /**
     * Sits outside the 1 to 4 trust range; the class never assigns it itself, so it only appears
     * in a field if a caller sets it.
     */
    public static final int LOCATION_TYPE_LAST_LOCATION_CACHE = 9;

    /**
     * Stored as given by setM_time; the class fixes no unit or clock for it, and it stays 0 until
     * set.
     */
    private long    m_time;

    private float   radius        = 0.0f;
    private String  address       = null;
    private String  province      = null;
    private String  city          = null;
    
    private String district = null;
    /**
     * Latitude and longitude start at 0.0 and no flag records whether they were set, so a fresh
     * instance reads as the point 0, 0.
     */
    private double  longitude     = 0.0;
    private double  latitude      = 0.0;
    private double  altitude      = 0.0;
    private float   speed         = 0.0f;
    private float   direction     = 0.0f;
    private String  cityCode      = null;
    private int     locType       = 0;

    /**
     * The only int field with a non-zero default, 1.
     */
    private int mapType = 1;

    /**
     * setLocation keeps the reference it receives, so later changes to that Location object show
     * through getLocation.
     */
    private Location location = null;
    
    /**
     * Starts at 0, which matches none of the TRUSTED_LEVEL constants, until setTrustedLevel runs;
     * those constants grow as trust falls, from 1 for the highest to 4 for the worst.
     */
    private int    trustedLevel;

    private int    locationType;

    public String getAddress()
    {
        return address;
    }

    public double getAltitude()
    {
        return altitude;
    }

    public String getCity()
    {
        return city;
    }

    public String getCityCode()
    {
        return cityCode;
    }

    public float getDirection()
    {
        return direction;
    }
    
    public String getDistrict() {
		return district;
	}

    public double getLatitude()
    {
        return latitude;
    }

    public int getLocType()
    {
        return locType;
    }

    public Location getLocation()
    {
        return location;
    }

    public int getLocationType()
    {
        return locationType;
    }

    public double getLongitude()
    {
        return longitude;
    }

    public long getM_time()
    {
        return m_time;
    }

    public int getMapType()
    {
        return mapType;
    }

    public String getProvince()
    {
        return province;
    }

    public float getRadius()
    {
        return radius;
    }

    public float getSpeed()
    {
        return speed;
    }

    public int getTrustedLevel()
    {
        return trustedLevel;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public void setAltitude(double altitude)
    {
        this.altitude = altitude;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public void setCityCode(String cityCode)
    {
        this.cityCode = cityCode;
    }

    public void setDirection(float direction)
    {
        this.direction = direction;
    }

    public void setDistrict(String district) {
		this.district = district;
	}

    public void setLatitude(double latitude)
    {
        this.latitude = latitude;
    }

    public void setLocType(int locType)
    {
        this.locType = locType;
    }

    public void setLocation(Location location)
    {
        this.location = location;
    }

    public void setLocationType(int locationType)
    {
        this.locationType = locationType;
    }

    public void setLongitude(double longitude)
    {
        this.longitude = longitude;
    }

    public void setM_time(long m_time)
    {
        this.m_time = m_time;
    }

    public void setMapType(int mapType)
    {
        this.mapType = mapType;
    }

    public void setProvince(String province)
    {
        this.province = province;
    }

    public void setRadius(float radius)
    {
        this.radius = radius;
    }

    public void setSpeed(float speed)
    {
        this.speed = speed;
    }

    public void setTrustedLevel(int trustedLevel)
    {
        this.trustedLevel = trustedLevel;
    }
}
