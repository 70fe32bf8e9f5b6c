/*
 * Gzips a string into bytes and builds zip archives from files and folders. The two
 * `Collection<File>` overloads of `zipFiles` open one buffered `ZipOutputStream` and pass each
 * item to the recursive `zipFile`, which walks into directories and names each entry by its path
 * below the listed item; they throw `IOException` to the caller. `zipFolder` and the
 * `ArrayList<String>` overload store files under their bare names only, and print any `Throwable`
 * instead of throwing it. Every path shares the 1 MB buffer size.
 */
package com.talsaro.sport.common.utils;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils
{
	// 设置缓冲
	private static final int BUFF_SIZE = 1048576; // 1MB

	/**
	 * Returns null for a null or empty string; otherwise returns the gzip stream of the string's
	 * UTF-8 bytes. If writing fails, the exception is printed and whatever bytes reached the
	 * buffer are returned.
	 */
	public static byte[] zipBytes(String data){
		if(TextUtils.isEmpty(data))
			return null;
		GZIPOutputStream gzip = null;
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		try
		{
			gzip = new GZIPOutputStream(byteArrayOutputStream);
			gzip.write(data.getBytes("UTF-8"));
			// Closing the stream writes the gzip trailer, so it must come before `toByteArray`, or
			// the returned bytes would end early.
			gzip.close();
		}catch(Throwable t)
		{
			t.printStackTrace();
		}finally{
			if(gzip!=null){
				try
				{
					gzip.close();
				}catch(Throwable t)
				{
					t.printStackTrace();
				}
			}
		}
		return byteArrayOutputStream.toByteArray();
	}

	/**
	 * <p>
	 * 方法名: zipFile
	 * </p>
	 * 
	 * @param resFile
	 *            文件类
	 * @param zipout
	 *            压缩的目的文件
	 * @param rootpath
	 *            压缩的文件路径
	 * @throws FileNotFoundException
	 *             找不到文件异常
	 * @throws IOException
	 *             IO异常
	 *             压缩一个文件
	 */
	private static void zipFile(File resFile, ZipOutputStream zipout, String rootpath) throws FileNotFoundException, IOException
	{
		// Builds the entry path from the parent path: an empty root gives just the name, and root
		// "a" with file "b.txt" gives "a" + separator + "b.txt".
		rootpath = rootpath + (rootpath.trim().length() == 0 ? "" : File.separator) + resFile.getName();
		// The name is kept as it is: ZipOutputStream writes entry names in UTF-8, which ZipFile reads.
		if (resFile.isDirectory())
		{
			File[] fileList = resFile.listFiles();
			for (File file : fileList)
			{
				zipFile(file, zipout, rootpath);
			}
		}else
		{
			byte buffer[] = new byte[BUFF_SIZE];
			BufferedInputStream in = new BufferedInputStream(new FileInputStream(resFile), BUFF_SIZE);
			// Only regular files get entries, so a directory adds only its contents, and an empty
			// directory leaves nothing in the archive.
			zipout.putNextEntry(new ZipEntry(rootpath));
			int realLength;
			while ((realLength = in.read(buffer)) != -1)
			{
				zipout.write(buffer, 0, realLength);
			}
			in.close();
			zipout.flush();
			zipout.closeEntry();
		}
	}

	/**
	 * <p>
	 * 方法名: zipFiles
	 * </p>
	 * 
	 * @param resFileList
	 *            准备做压缩的文件列表
	 * @param zipFile
	 *            压缩后的目的文件
	 * @throws IOException
	 *             IO异常
	 * @throws FileNotFoundException
	 *             找不到文件异常 压缩多个文件
	 */
	public static void zipFiles(Collection<File> resFileList, File zipFile) throws IOException
	{
		ZipOutputStream zipout = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile), BUFF_SIZE));
		// Each listed item starts with an empty root, so its own name becomes the first part of
		// every entry under it.
		for (File resFile : resFileList)
		{
			zipFile(resFile, zipout, "");
		}
		// Closing writes the zip central directory; without it the archive cannot be read.
		zipout.close();
	}

	/**
	 * 
	 * 方法名: zipFolder
	 * <p>
	 * 压缩文件夹
	 * </p>
	 * 
	 * @param inputFolderPath
	 *            要压缩的文件夹的路径
	 * @param outZipPath
	 *            压缩文件输出路径 输出到文件 注意路径
	 */

	public static void zipFolder(String inputFolderPath, String outZipPath)
	{
		try
		{
			FileOutputStream fos = new FileOutputStream(outZipPath);
			ZipOutputStream zipOut = new ZipOutputStream(fos);
			File zipFiles = new File(inputFolderPath);
			File[] filelist = zipFiles.listFiles();
			byte[] buffer = new byte[BUFF_SIZE];
			int len;
			// Only files directly inside the folder are stored, under their bare names; subfolders
			// are skipped.
			for (int i = 0; i < filelist.length; i++)
			{
				if (!filelist[i].isDirectory())
				{
					FileInputStream in = new FileInputStream(filelist[i]);
					try
					{
						zipOut.putNextEntry(new ZipEntry(filelist[i].getName()));
						while ((len = in.read(buffer)) > 0)
						{
							zipOut.write(buffer, 0, len);
						}
					}catch (Throwable e)
					{
						e.printStackTrace();
					}
					zipOut.closeEntry();
					in.close();
				}
			}
			zipOut.close();
		}catch (Throwable e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * <p>
	 * 方法名: zipFiles
	 * </p>
	 * 
	 * @param resFileList
	 *            压缩的文件列表
	 * @param zipFile
	 *            压缩的目的文件
	 * @param comment
	 *            文件注释
	 * @throws IOException
	 *             IO异常
	 * @throws FileNotFoundException
	 *             找不到文件 压缩多个文件
	 */
	public static void zipFiles(Collection<File> resFileList, File zipFile, String comment) throws IOException
	{
		// Works as the two-argument `File` overload, and also stores an archive comment.
		ZipOutputStream zipout = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile), BUFF_SIZE));
		for (File resFile : resFileList)
		{
			zipFile(resFile, zipout, "");
		}
		// The comment is set before `close`, because `close` writes the end record that holds it.
		zipout.setComment(comment);
		zipout.close();
	}

	/**
	 * <p>
	 * 方法名: zipFiles
	 * </p>
	 * 批量压缩文件
	 * 
	 * @param fileList
	 * @param zipFileName
	 */
	public static void zipFiles(ArrayList<String> fileList, String zipFileName)
	{
		try
		{
			FileOutputStream dest = new FileOutputStream(zipFileName);
			ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(dest));
			byte[] buffer = new byte[BUFF_SIZE];
			int fileCount = fileList.size();

			for (int i = 0; i < fileCount; i++)
			{
				BufferedInputStream origin = null;
				try
				{
					FileInputStream fi = new FileInputStream(fileList.get(i));
					origin = new BufferedInputStream(fi, BUFF_SIZE);
					// The entry name is the text after the last '/', so "/sdcard/log/a.txt"
					// becomes "a.txt". A second path with the same name makes `putNextEntry` throw
					// a duplicate-entry `ZipException`, which is printed, and that file is left
					// out.
					ZipEntry entry = new ZipEntry(fileList.get(i).substring(fileList.get(i).lastIndexOf("/") + 1));
					out.putNextEntry(entry);
					int count;

					while ((count = origin.read(buffer, 0, BUFF_SIZE)) != -1)
					{
						out.write(buffer, 0, count);
					}
				}catch (Throwable e)
				{
					e.printStackTrace();
				}
				// Runs outside the inner try, so the input is closed even when copying failed. It
				// stays null only if opening the file failed.
				if (origin != null)
				{
					origin.close();
				}

			}
			out.close();
		}catch (Throwable e)
		{
			e.printStackTrace();
		}
	}
}
