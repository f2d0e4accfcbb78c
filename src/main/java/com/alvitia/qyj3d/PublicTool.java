package com.alvitia.qyj3d;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PublicTool
{
	/** The key's value as a string, "" when the key is missing. */
	public static String GetJsonValue(JSONObject json, String key)
	{
		return json.optString(key);
	}

	/** An object's own fields by name and value, read by reflection. */
	public static Map<String, Object> obj2Map(Object obj)
	{
		Map<String, Object> map = new HashMap<String, Object>();
		for (Field field : obj.getClass().getDeclaredFields())
		{
			field.setAccessible(true);
			try
			{
				map.put(field.getName(), field.get(obj));
			}
			catch (IllegalAccessException e)
			{
				e.printStackTrace();
			}
		}
		return map;
	}
}
