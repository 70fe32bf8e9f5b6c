/*
 * Holds JSON response bodies as Kotlin raw strings, each an envelope with a numeric code, a msg
 * text and a data object carrying currentPage, a list and total. Two shapes appear. Playlist
 * entries wrap a nested audio object with title, author, picture, url and usually a duration.
 * Albums carry a title, counts, a duration and a picture. getTestAlbum and getTestMusicData read
 * mainMusicAlbum and mainMusicStr through org.json and Gson. No trimIndent is applied, so each
 * string keeps its leading indentation, which JSON parsers skip as whitespace before the first
 * brace.
 */
package com.talsaro.app_macrotellect.test

val mainMusicStr =
    """            {
    "code":0,
    "data":{
        "currentPage":1,
        "list":[
            {
                "id":1,
                "createdAt":"2022-10-22 07:51:21",
                "updatedAt":"2022-10-26 09:33:44",
                "deletedAt":"",
                "playlistId":1,
                "audioId":3,
                "audioOrder":0,
                "audio":{
                    "id":3,
                    "createdAt":"2022-10-22 07:50:50",
                    "updatedAt":"2022-10-26 09:12:03",
                    "deletedAt":"",
                    "audioTitle":"音乐1",
                    "audioAuthor":"aa",
                    "audioInfo":"aa",
                    "audioPic":"https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic1.win4000.com%2Fwallpaper%2F5%2F59b88a8a016f3.jpg\u0026refer=http%3A%2F%2Fpic1.win4000.com\u0026app=2002\u0026size=f9999,10000\u0026q=a80\u0026n=0\u0026g=0n\u0026fmt=auto?sec=1669015869\u0026t=c63c26dbebc943d21238532014a2012f",
                    "audioTagId":1,
                    "created_by":42,
                    "fromType":0,
                    "audioUrl":"https://media.example/brain/60_80_2.mp3",
                    "duration":2980
                }
            },
            {
                "id":100,
                "createdAt":"2022-11-05 09:25:00",
                "updatedAt":"2022-11-05 09:25:00",
                "deletedAt":"",
                "playlistId":1,
                "audioId":6,
                "audioOrder":0,
                "audio":{
                    "id":6,
                    "createdAt":"2022-10-22 08:17:23",
                    "updatedAt":"2022-10-26 09:13:25",
                    "deletedAt":"",
                    "audioTitle":"音乐5",
                    "audioAuthor":"dd",
                    "audioInfo":"dd",
                    "audioPic":"http://bkimg.cdn.bcebos.com/pic/6a600c338744ebf8e77814dfd0f9d72a6159a7c1",
                    "audioTagId":1,
                    "created_by":42,
                    "fromType":0,
                    "audioUrl":"https://media.example/brain/80_100_1.mp3",
                    "duration":1940
                }
            },
            {
                "id":2,
                "createdAt":"2022-10-22 08:12:16",
                "updatedAt":"2022-10-26 10:34:33",
                "deletedAt":"",
                "playlistId":1,
                "audioId":4,
                "audioOrder":2,
                "audio":{
                    "id":4,
                    "createdAt":"2022-10-22 08:11:26",
                    "updatedAt":"2022-10-26 09:11:05",
                    "deletedAt":"",
                    "audioTitle":"音乐2",
                    "audioAuthor":"bb",
                    "audioInfo":"bb",
                    "audioPic":"https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic1.win4000.com%2Fwallpaper%2Fa%2F57aeeddf717b5.jpg\u0026refer=http%3A%2F%2Fpic1.win4000.com\u0026app=2002\u0026size=f9999,10000\u0026q=a80\u0026n=0\u0026g=0n\u0026fmt=auto?sec=1669015869\u0026t=d5570b849b21e4353758f0ba91b0a2f3",
                    "audioTagId":1,
                    "created_by":42,
                    "fromType":0,
                    "audioUrl":"https://media.example/brain/60_80_1.mp3",
                    "duration":2160
                }
            }
        ],
        "total":3
    },
    "msg":"success"
}"""

val mainMusicAlbum =
    """        {
    "code":0,
    "data":{
        "currentPage":1,
        "list":[
            {
                "id":1,
                "title":"舒缓心情",
                "createdAt":"2022-10-22 07:31:24",
                "updatedAt":"2022-10-26 10:34:33",
                "deletedAt":"",
                "userId":1,
                "audioTagId":9529,
                "audioCount":2,
                "duration":7080,
                "picture":"https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic1.win4000.com%2Fwallpaper%2F5%2F59b88a8a016f3.jpg\u0026refer=http%3A%2F%2Fpic1.win4000.com\u0026app=2002\u0026size=f9999,10000\u0026q=a80\u0026n=0\u0026g=0n\u0026fmt=auto?sec=1669015869\u0026t=c63c26dbebc943d21238532014a2012f",
                "playCount":0
            },
            {
                "id":2,
                "title":"亲近大自然",
                "createdAt":"2022-10-22 08:13:10",
                "updatedAt":"2022-10-22 08:13:10",
                "deletedAt":"",
                "userId":1,
                "audioTagId":9529,
                "audioCount":0,
                "picture":"https://t10.baidu.com/it/u=1359208479,163593682&fm=30&app=106&f=JPEG?w=640&h=426&s=3ACEB8440B2B03265C91751C0300E080",
                "playCount":0
            }
        ],
        "total":2
    },
    "msg":"success"
}"""

/**
 * Holds the same text as mainMusicAlbum, including the eight spaces before the opening brace, so
 * both parse to the same two albums with ids 1 and 2. They are separate literals, so a change to
 * one is not carried into the other.
 */
val netAlbum = """        {
    "code":0,
    "data":{
        "currentPage":1,
        "list":[
            {
                "id":1,
                "title":"舒缓心情",
                "createdAt":"2022-10-22 07:31:24",
                "updatedAt":"2022-10-26 10:34:33",
                "deletedAt":"",
                "userId":1,
                "audioTagId":9529,
                "audioCount":2,
                "duration":7080,
                "picture":"https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic1.win4000.com%2Fwallpaper%2F5%2F59b88a8a016f3.jpg\u0026refer=http%3A%2F%2Fpic1.win4000.com\u0026app=2002\u0026size=f9999,10000\u0026q=a80\u0026n=0\u0026g=0n\u0026fmt=auto?sec=1669015869\u0026t=c63c26dbebc943d21238532014a2012f",
                "playCount":0
            },
            {
                "id":2,
                "title":"亲近大自然",
                "createdAt":"2022-10-22 08:13:10",
                "updatedAt":"2022-10-22 08:13:10",
                "deletedAt":"",
                "userId":1,
                "audioTagId":9529,
                "audioCount":0,
                "picture":"https://t10.baidu.com/it/u=1359208479,163593682&fm=30&app=106&f=JPEG?w=640&h=426&s=3ACEB8440B2B03265C91751C0300E080",
                "playCount":0
            }
        ],
        "total":2
    },
    "msg":"success"
}"""

/**
 * Same text as mainMusicStr, including its twelve spaces of leading indentation. It yields the
 * same three playlistId 1 entries in the order 1, 100, 2, with audio ids 3, 6 and 4. As a separate
 * literal, an edit to mainMusicStr does not change it.
 */
val netMusic1 =
    """            {
    "code":0,
    "data":{
        "currentPage":1,
        "list":[
            {
                "id":1,
                "createdAt":"2022-10-22 07:51:21",
                "updatedAt":"2022-10-26 09:33:44",
                "deletedAt":"",
                "playlistId":1,
                "audioId":3,
                "audioOrder":0,
                "audio":{
                    "id":3,
                    "createdAt":"2022-10-22 07:50:50",
                    "updatedAt":"2022-10-26 09:12:03",
                    "deletedAt":"",
                    "audioTitle":"音乐1",
                    "audioAuthor":"aa",
                    "audioInfo":"aa",
                    "audioPic":"https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic1.win4000.com%2Fwallpaper%2F5%2F59b88a8a016f3.jpg\u0026refer=http%3A%2F%2Fpic1.win4000.com\u0026app=2002\u0026size=f9999,10000\u0026q=a80\u0026n=0\u0026g=0n\u0026fmt=auto?sec=1669015869\u0026t=c63c26dbebc943d21238532014a2012f",
                    "audioTagId":1,
                    "created_by":42,
                    "fromType":0,
                    "audioUrl":"https://media.example/brain/60_80_2.mp3",
                    "duration":2980
                }
            },
            {
                "id":100,
                "createdAt":"2022-11-05 09:25:00",
                "updatedAt":"2022-11-05 09:25:00",
                "deletedAt":"",
                "playlistId":1,
                "audioId":6,
                "audioOrder":0,
                "audio":{
                    "id":6,
                    "createdAt":"2022-10-22 08:17:23",
                    "updatedAt":"2022-10-26 09:13:25",
                    "deletedAt":"",
                    "audioTitle":"音乐5",
                    "audioAuthor":"dd",
                    "audioInfo":"dd",
                    "audioPic":"http://bkimg.cdn.bcebos.com/pic/6a600c338744ebf8e77814dfd0f9d72a6159a7c1",
                    "audioTagId":1,
                    "created_by":42,
                    "fromType":0,
                    "audioUrl":"https://media.example/brain/80_100_1.mp3",
                    "duration":1940
                }
            },
            {
                "id":2,
                "createdAt":"2022-10-22 08:12:16",
                "updatedAt":"2022-10-26 10:34:33",
                "deletedAt":"",
                "playlistId":1,
                "audioId":4,
                "audioOrder":2,
                "audio":{
                    "id":4,
                    "createdAt":"2022-10-22 08:11:26",
                    "updatedAt":"2022-10-26 09:11:05",
                    "deletedAt":"",
                    "audioTitle":"音乐2",
                    "audioAuthor":"bb",
                    "audioInfo":"bb",
                    "audioPic":"https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic1.win4000.com%2Fwallpaper%2Fa%2F57aeeddf717b5.jpg\u0026refer=http%3A%2F%2Fpic1.win4000.com\u0026app=2002\u0026size=f9999,10000\u0026q=a80\u0026n=0\u0026g=0n\u0026fmt=auto?sec=1669015869\u0026t=d5570b849b21e4353758f0ba91b0a2f3",
                    "audioTagId":1,
                    "created_by":42,
                    "fromType":0,
                    "audioUrl":"https://media.example/brain/60_80_1.mp3",
                    "duration":2160
                }
            }
        ],
        "total":3
    },
    "msg":"success"
}"""

/**
 * Two entries for playlistId 2, with audioOrder 0 and 1 and audio ids 5 and 6. Neither audio
 * object has a duration key, and both audioUrl values use http rather than https. Entry ids 1 and
 * 2 and audio id 6 also occur in mainMusicStr, where audio id 6 carries a different title. Code
 * that combines both playlists therefore cannot rely on these ids alone to tell entries apart.
 * Unlike the other strings, this one begins directly with the brace, with no leading whitespace.
 */
val netMusic2 =
    """{
    "code":0,
    "data":{
        "currentPage":1,
        "list":[
            {
                "id":1,
                "createdAt":"2022-10-22 07:51:21",
                "updatedAt":"2022-10-22 07:57:53",
                "deletedAt":"",
                "playlistId":2,
                "audioId":5,
                "audioOrder":0,
                "audio":{
                    "id":5,
                    "createdAt":"2022-10-22 07:50:50",
                    "updatedAt":"2022-10-22 07:50:50",
                    "deletedAt":"",
                    "audioTitle":"歌单2音乐1",
                    "audioAuthor":"aa",
                    "audioInfo":"aa",
                    "audioPic":"https://img0.baidu.com/it/u=222941923,1241533805&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500",
                    "audioTagId":1,
                    "created_by":42,
                    "fromType":0,
                    "audioUrl":"http://media.example/brain/40_60_1.mp3"
                }
            },
            {
                "id":2,
                "createdAt":"2022-10-22 08:12:16",
                "updatedAt":"2022-10-22 08:12:16",
                "deletedAt":"",
                "playlistId":2,
                "audioId":6,
                "audioOrder":1,
                "audio":{
                    "id":6,
                    "createdAt":"2022-10-22 08:11:26",
                    "updatedAt":"2022-10-22 08:11:26",
                    "deletedAt":"",
                    "audioTitle":"歌单2音乐2",
                    "audioAuthor":"bb",
                    "audioInfo":"bb",
                    "audioPic":"https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fhbimg.huabanimg.com%2Fea8fa18c101a01b1818d82fa030fb87618977b16ead92-jI7Sb6_fw236&refer=http%3A%2F%2Fhbimg.huabanimg.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1669533618&t=e07f4222b4934777ef96b069e6a9f15c",
                    "audioTagId":1,
                    "created_by":42,
                    "fromType":0,
                    "audioUrl":"http://media.example/brain/40_60_2.mp3"
                }
            }
        ],
        "total":2
    },
    "msg":"success"
}"""
