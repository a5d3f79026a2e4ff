/*
 * Replaces the bodies of API responses with fixed JSON arrays when the app is built with the mock
 * build type, and passes every call through untouched otherwise. One method does all the work. It
 * reads the request URL, picks one canned array by checking path fragments in a fixed order, lets
 * the real call run, and then swaps the server's reply for a 200 response that carries the chosen
 * array. The class keeps no fields, so one instance can be shared by concurrent calls, and it
 * needs no setup beyond being added to an OkHttp client. The canned arrays point at each other
 * through id fields such as manufacturerID, carModelID, videoSerieID and stageID.
 */
package com.lorverel.jpfanapp.core.data.src.network.impl.retrofit.mock

import com.lorverel.jpfanapp.BuildConfig
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

/**
 * Interceptor for mocking api calls
 */
internal class MockInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // This value is used only by the pass-through branch at the bottom; the mock branch calls
        // chain.request() again instead. Within one intercept call, both calls return the same
        // request object, so either branch could use either form without changing behaviour.
        val request = chain.request()

        // BuildConfig.BUILD_TYPE is the build-type name that the Android Gradle plugin writes into
        // generated code. It is fixed for a given APK, so this branch is decided once per build,
        // not per request. Lowercasing first makes the test case-insensitive: a build type named
        // Mock or MOCK also enables the canned data, while any other name goes to the real
        // network. Renaming the build type therefore turns mocking off without any error.
        // toLowerCase() without arguments uses the device's default locale.
        if (BuildConfig.BUILD_TYPE.toLowerCase() == "mock") {

            // The whole URL string is matched, not just the path. The fragments below count
            // wherever they occur, and a query string appended after a fragment does not prevent a
            // match. contains is case-sensitive, so a path spelled with different capitals matches
            // no branch. A URL that matches none of the fragments falls to the else branch. It
            // gets an empty string as its body, still with status 200, and how that is handled is
            // left to the caller's JSON decoding.
            val url = chain.request().url().uri().toString()

            // "api/v1/videoSeriesVideosRelations" also contains "api/v1/videoSeries", so it is excluded there
            val responseStr = when {
                // Branches are tested from top to bottom and the first true one wins. A new
                // endpoint whose path starts with an existing fragment must therefore be placed
                // above that fragment's branch. This array has three objects, each with an integer
                // id, a name and a createdAt timestamp string. Ids 1 to 3 are the targets of
                // manufacturerID in the models branch below, which refers to each of them exactly
                // twice.
                url.contains("api/v1/manufacturers") -> "[\n" +
                        "  {\n" +
                        "    \"id\": 1,\n" +
                        "    \"name\": \"Porsche\",\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:41Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 2,\n" +
                        "    \"name\": \"Audi\",\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 3,\n" +
                        "    \"name\": \"BMW\",\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  }\n" +
                        "]"
                // Six model objects, ids 1 to 6, each linked to a manufacturer through
                // manufacturerID. axleType and transmissionType are small integer codes: axleType
                // is 0 or 2 here, and transmissionType is 0 or 1. Nothing in this class gives
                // those codes a meaning, so whatever decodes them must map them itself. Every
                // model object carries both createdAt and updatedAt, plus a mainImageID holding an
                // image id number. The name strings include digits and spaces, so they must be
                // treated as free text.
                url.contains("api/v1/models") -> "[\n" +
                        "  {\n" +
                        "    \"id\": 1,\n" +
                        "    \"manufacturerID\": 1,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:41Z\",\n" +
                        "    \"axleType\": 2,\n" +
                        "    \"updatedAt\": \"2018-08-19T18:21:42Z\",\n" +
                        "    \"mainImageID\": 4,\n" +
                        "    \"transmissionType\": 0,\n" +
                        "    \"name\": \"964\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 2,\n" +
                        "    \"manufacturerID\": 1,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"axleType\": 0,\n" +
                        "    \"updatedAt\": \"2018-10-30T08:41:51Z\",\n" +
                        "    \"mainImageID\": 15,\n" +
                        "    \"transmissionType\": 1,\n" +
                        "    \"name\": \"991 Turbo\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 3,\n" +
                        "    \"manufacturerID\": 2,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"axleType\": 0,\n" +
                        "    \"updatedAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"mainImageID\": 17,\n" +
                        "    \"transmissionType\": 0,\n" +
                        "    \"name\": \"959\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 4,\n" +
                        "    \"manufacturerID\": 2,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"axleType\": 0,\n" +
                        "    \"updatedAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"mainImageID\": 21,\n" +
                        "    \"transmissionType\": 0,\n" +
                        "    \"name\": \"959 S\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 5,\n" +
                        "    \"manufacturerID\": 3,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"axleType\": 2,\n" +
                        "    \"updatedAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"mainImageID\": 24,\n" +
                        "    \"transmissionType\": 1,\n" +
                        "    \"name\": \"991 Turbo S\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 6,\n" +
                        "    \"manufacturerID\": 3,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"axleType\": 0,\n" +
                        "    \"updatedAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"mainImageID\": 25,\n" +
                        "    \"transmissionType\": 1,\n" +
                        "    \"name\": \"Panamera Turbo S E-Hybrid Sport Turismo\"\n" +
                        "  }\n" +
                        "]"
                // Six series objects, ids 1 to 6, each with updatedAt, title, isPublic and
                // description but no createdAt. isPublic is true and description is an empty
                // string in every one, so this data never exercises a hidden series or a non-empty
                // series description. These ids are the values that videoSerieID refers to in the
                // relations branch below, where only series 1 has entries.
                url.contains("api/v1/videoSeries") && !url.contains("api/v1/videoSeriesVideosRelations") -> "[\n" +
                        "  {\n" +
                        "    \"id\": 1,\n" +
                        "    \"updatedAt\": \"2018-10-26T09:20:23Z\",\n" +
                        "    \"title\": \"VW Golf 6 R 4XX\",\n" +
                        "    \"isPublic\": true,\n" +
                        "    \"description\": \"\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 2,\n" +
                        "    \"updatedAt\": \"2018-10-26T09:20:25Z\",\n" +
                        "    \"title\": \"Nissan GT-R R35\",\n" +
                        "    \"isPublic\": true,\n" +
                        "    \"description\": \"\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 3,\n" +
                        "    \"updatedAt\": \"2018-10-26T12:13:25Z\",\n" +
                        "    \"title\": \"Das Traktor Taxi (Agritechnica 2013)\",\n" +
                        "    \"isPublic\": true,\n" +
                        "    \"description\": \"\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 4,\n" +
                        "    \"updatedAt\": \"2018-10-26T12:31:14Z\",\n" +
                        "    \"title\": \"VW Golf 7 GTI\",\n" +
                        "    \"isPublic\": true,\n" +
                        "    \"description\": \"\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 5,\n" +
                        "    \"updatedAt\": \"2018-10-30T19:36:22Z\",\n" +
                        "    \"title\": \"Vegas 2013\",\n" +
                        "    \"isPublic\": true,\n" +
                        "    \"description\": \"\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 6,\n" +
                        "    \"updatedAt\": \"2018-10-30T19:38:16Z\",\n" +
                        "    \"title\": \"Golf 6 R Leistungssteigerung\",\n" +
                        "    \"isPublic\": true,\n" +
                        "    \"description\": \"\"\n" +
                        "  }\n" +
                        "]"
                // Six relation objects link series to videos. videoSerieID names a series, and
                // youtubeVideoID holds a video number. All six use videoSerieID 1, so in mock
                // builds only the first series has any videos. The description key has text on id
                // 1, is an empty string on id 2, and is missing from ids 3 to 6. The decoded field
                // must therefore accept both an empty string and an absent key.
                url.contains("api/v1/videoSeriesVideosRelations") -> "[\n" +
                        "  {\n" +
                        "    \"id\": 1,\n" +
                        "    \"description\": \"Das ist eine Test-Beschreibung zum Golf R 4XX\",\n" +
                        "    \"videoSerieID\": 1,\n" +
                        "    \"youtubeVideoID\": 1549,\n" +
                        "    \"createdAt\": \"2018-10-26T09:02:53Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 2,\n" +
                        "    \"description\": \"\",\n" +
                        "    \"videoSerieID\": 1,\n" +
                        "    \"youtubeVideoID\": 1552,\n" +
                        "    \"createdAt\": \"2018-10-26T09:02:53Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 3,\n" +
                        "    \"videoSerieID\": 1,\n" +
                        "    \"youtubeVideoID\": 1551,\n" +
                        "    \"createdAt\": \"2018-10-26T09:02:53Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 4,\n" +
                        "    \"videoSerieID\": 1,\n" +
                        "    \"youtubeVideoID\": 1548,\n" +
                        "    \"createdAt\": \"2018-10-26T09:02:54Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 5,\n" +
                        "    \"videoSerieID\": 1,\n" +
                        "    \"youtubeVideoID\": 1544,\n" +
                        "    \"createdAt\": \"2018-10-26T09:02:54Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 6,\n" +
                        "    \"videoSerieID\": 1,\n" +
                        "    \"youtubeVideoID\": 1542,\n" +
                        "    \"createdAt\": \"2018-10-26T09:02:54Z\"\n" +
                        "  }\n" +
                        "]"
                // This branch must stay above the api/v1/stages branch. The URL fragment
                // api/v1/stagesVideosRelations contains api/v1/stages, so moving this branch below
                // it would serve the stages array for relation requests. The six objects link
                // carStageID 2 to 7, one each, to a youtubeVideoID. Ids 1 and 2 both point at
                // video 794, for stages 2 and 3. A video number can therefore belong to several
                // stages and cannot serve as a unique key.
                url.contains("api/v1/stagesVideosRelations") -> "[\n" +
                        "  {\n" +
                        "    \"id\": 1,\n" +
                        "    \"youtubeVideoID\": 794,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:42Z\",\n" +
                        "    \"carStageID\": 2\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 2,\n" +
                        "    \"youtubeVideoID\": 794,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"carStageID\": 3\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 3,\n" +
                        "    \"youtubeVideoID\": 766,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"carStageID\": 4\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 4,\n" +
                        "    \"youtubeVideoID\": 751,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"carStageID\": 5\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 5,\n" +
                        "    \"youtubeVideoID\": 994,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"carStageID\": 6\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 6,\n" +
                        "    \"youtubeVideoID\": 639,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"carStageID\": 7\n" +
                        "  }\n" +
                        "]"
                // This is the largest array: timing rows with ids 2 to 146, each tied to a stage
                // by stageID. Every row has second1, and some rows add second2 and second3; for
                // example, id 3 carries 15.419, 14.7 and 14.414. Numbers appear both as decimals
                // and as whole values like 16, so the target fields must accept integer literals
                // as floating values. range is a string such as 0-100, not two numbers. A stage
                // may have several rows: stageID 4 has 0-100 at 4.797 and 100-200 at 13.767. The
                // last row, id 146, has no createdAt.
                url.contains("api/v1/timings") -> "[\n" +
                        "  {\n" +
                        "    \"second1\": 16,\n" +
                        "    \"id\": 2,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 2,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 15.419,\n" +
                        "    \"stageID\": 3,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"second3\": 14.414,\n" +
                        "    \"id\": 3,\n" +
                        "    \"second2\": 14.7,\n" +
                        "    \"range\": \"100-200\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 4.797,\n" +
                        "    \"id\": 4,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 4,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 13.767,\n" +
                        "    \"id\": 5,\n" +
                        "    \"second2\": 13.406,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 4,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 5.198,\n" +
                        "    \"id\": 6,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 5,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 12.674,\n" +
                        "    \"id\": 7,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 5,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 3.825,\n" +
                        "    \"id\": 8,\n" +
                        "    \"second2\": 3.178,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 6,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 7.396,\n" +
                        "    \"id\": 9,\n" +
                        "    \"second2\": 7.421,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 6,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 5.5,\n" +
                        "    \"stageID\": 7,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"second3\": 5.2,\n" +
                        "    \"id\": 10,\n" +
                        "    \"second2\": 5.3,\n" +
                        "    \"range\": \"100-200\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 6.643,\n" +
                        "    \"stageID\": 8,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"second3\": 5.313,\n" +
                        "    \"id\": 11,\n" +
                        "    \"second2\": 5.571,\n" +
                        "    \"range\": \"100-200\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 4.8,\n" +
                        "    \"id\": 12,\n" +
                        "    \"second2\": 4.7,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 9,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 8.9,\n" +
                        "    \"id\": 13,\n" +
                        "    \"second2\": 8.6,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 9,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 3.903,\n" +
                        "    \"id\": 14,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 10,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 7.76,\n" +
                        "    \"id\": 15,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 10,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 10.376,\n" +
                        "    \"id\": 16,\n" +
                        "    \"second2\": 10.248,\n" +
                        "    \"range\": \"0-200\",\n" +
                        "    \"stageID\": 11,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 9.587,\n" +
                        "    \"id\": 17,\n" +
                        "    \"range\": \"0-200\",\n" +
                        "    \"stageID\": 12,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 3.8,\n" +
                        "    \"id\": 18,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 13,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 8.7,\n" +
                        "    \"stageID\": 13,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"second3\": 8.1,\n" +
                        "    \"id\": 19,\n" +
                        "    \"second2\": 8.4,\n" +
                        "    \"range\": \"100-200\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 2.8,\n" +
                        "    \"stageID\": 14,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"second3\": 2.76,\n" +
                        "    \"id\": 20,\n" +
                        "    \"second2\": 3,\n" +
                        "    \"range\": \"0-100\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 5.6,\n" +
                        "    \"stageID\": 14,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"second3\": 5.7,\n" +
                        "    \"id\": 21,\n" +
                        "    \"second2\": 5.5,\n" +
                        "    \"range\": \"100-200\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 6.699,\n" +
                        "    \"id\": 22,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 15,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 7.5,\n" +
                        "    \"id\": 23,\n" +
                        "    \"second2\": 7.2,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 16,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 11.6,\n" +
                        "    \"id\": 24,\n" +
                        "    \"second2\": 11.2,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 17,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 9,\n" +
                        "    \"id\": 25,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 18,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 9.706,\n" +
                        "    \"id\": 26,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 19,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 9.271,\n" +
                        "    \"id\": 27,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 20,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 4.91,\n" +
                        "    \"id\": 28,\n" +
                        "    \"second2\": 5.188,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 21,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 9.408,\n" +
                        "    \"id\": 29,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 21,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 7.691,\n" +
                        "    \"id\": 30,\n" +
                        "    \"second2\": 8.01,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 22,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 5.149,\n" +
                        "    \"stageID\": 24,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"second3\": 4.789,\n" +
                        "    \"id\": 31,\n" +
                        "    \"second2\": 5.245,\n" +
                        "    \"range\": \"100-150\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 15.5,\n" +
                        "    \"id\": 32,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 25,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 14.32,\n" +
                        "    \"id\": 33,\n" +
                        "    \"second2\": 14.232,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 26,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 7.373,\n" +
                        "    \"id\": 34,\n" +
                        "    \"range\": \"50-150\",\n" +
                        "    \"stageID\": 27,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 7.005,\n" +
                        "    \"id\": 35,\n" +
                        "    \"range\": \"50-150\",\n" +
                        "    \"stageID\": 28,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 8.083,\n" +
                        "    \"id\": 36,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 29,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 35.4,\n" +
                        "    \"id\": 37,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 29,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 8.802,\n" +
                        "    \"id\": 38,\n" +
                        "    \"second2\": 8.81,\n" +
                        "    \"range\": \"50-150\",\n" +
                        "    \"stageID\": 30,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 7.939,\n" +
                        "    \"id\": 39,\n" +
                        "    \"range\": \"50-150\",\n" +
                        "    \"stageID\": 31,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 15.752,\n" +
                        "    \"id\": 40,\n" +
                        "    \"range\": \"0-200\",\n" +
                        "    \"stageID\": 31,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 8.893,\n" +
                        "    \"id\": 41,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 32,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 12.97,\n" +
                        "    \"stageID\": 32,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"second3\": 10.371,\n" +
                        "    \"id\": 42,\n" +
                        "    \"second2\": 11.691,\n" +
                        "    \"range\": \"100-150\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 7.081,\n" +
                        "    \"id\": 43,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 33,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 5.557,\n" +
                        "    \"id\": 44,\n" +
                        "    \"second2\": 4.918,\n" +
                        "    \"range\": \"100-150\",\n" +
                        "    \"stageID\": 33,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 13.753,\n" +
                        "    \"id\": 45,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 33,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 6.209,\n" +
                        "    \"id\": 46,\n" +
                        "    \"second2\": 6.129,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 34,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 12.804,\n" +
                        "    \"id\": 47,\n" +
                        "    \"second2\": 11.965,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 34,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 15.5,\n" +
                        "    \"id\": 48,\n" +
                        "    \"second2\": 15.4,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 35,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 19.114,\n" +
                        "    \"id\": 49,\n" +
                        "    \"range\": \"0-200\",\n" +
                        "    \"stageID\": 36,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 5.769,\n" +
                        "    \"stageID\": 37,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"second3\": 5.461,\n" +
                        "    \"id\": 50,\n" +
                        "    \"second2\": 5.367,\n" +
                        "    \"range\": \"0-100\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 8.327,\n" +
                        "    \"id\": 51,\n" +
                        "    \"second2\": 8.581,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 37,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 8.3,\n" +
                        "    \"id\": 52,\n" +
                        "    \"second2\": 7.6,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 38,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 8.1,\n" +
                        "    \"id\": 53,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 39,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 7.567,\n" +
                        "    \"id\": 54,\n" +
                        "    \"second2\": 7.42,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 40,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 14.849,\n" +
                        "    \"stageID\": 41,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"second3\": 13.088,\n" +
                        "    \"id\": 55,\n" +
                        "    \"second2\": 14.03,\n" +
                        "    \"range\": \"100-200\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 9,\n" +
                        "    \"id\": 56,\n" +
                        "    \"second2\": 10.4,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 42,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 8.393,\n" +
                        "    \"id\": 57,\n" +
                        "    \"second2\": 7.739,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 43,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 7.911,\n" +
                        "    \"id\": 58,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 44,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 24.122,\n" +
                        "    \"id\": 59,\n" +
                        "    \"range\": \"0-200\",\n" +
                        "    \"stageID\": 45,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 17.959,\n" +
                        "    \"id\": 60,\n" +
                        "    \"range\": \"0-200\",\n" +
                        "    \"stageID\": 46,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 16.664,\n" +
                        "    \"id\": 61,\n" +
                        "    \"range\": \"0-200\",\n" +
                        "    \"stageID\": 47,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 14.84,\n" +
                        "    \"id\": 62,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 48,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 11.938,\n" +
                        "    \"id\": 63,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 49,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 14.139,\n" +
                        "    \"id\": 64,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 50,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 11.828,\n" +
                        "    \"id\": 65,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 51,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 4.73,\n" +
                        "    \"id\": 66,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 53,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 11.965,\n" +
                        "    \"id\": 67,\n" +
                        "    \"second2\": 11.546,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 53,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 11.461,\n" +
                        "    \"id\": 68,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 54,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 10.145,\n" +
                        "    \"id\": 69,\n" +
                        "    \"second2\": 9.358,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 55,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 9.776,\n" +
                        "    \"id\": 70,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 56,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 8.379,\n" +
                        "    \"id\": 71,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 57,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 7.7,\n" +
                        "    \"id\": 72,\n" +
                        "    \"second2\": 7.1,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 58,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 7.6,\n" +
                        "    \"id\": 73,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 59,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 8.377,\n" +
                        "    \"id\": 74,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 61,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 7.599,\n" +
                        "    \"id\": 75,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 62,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 6.777,\n" +
                        "    \"stageID\": 63,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"second3\": 6.616,\n" +
                        "    \"id\": 76,\n" +
                        "    \"second2\": 6.631,\n" +
                        "    \"range\": \"100-200\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 25.2,\n" +
                        "    \"stageID\": 64,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"second3\": 18,\n" +
                        "    \"id\": 77,\n" +
                        "    \"second2\": 16.2,\n" +
                        "    \"range\": \"100-150\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 11,\n" +
                        "    \"stageID\": 65,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"second3\": 13.1,\n" +
                        "    \"id\": 78,\n" +
                        "    \"second2\": 9.22,\n" +
                        "    \"range\": \"100-150\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 5.691,\n" +
                        "    \"stageID\": 67,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"second3\": 3.988,\n" +
                        "    \"id\": 79,\n" +
                        "    \"second2\": 4.049,\n" +
                        "    \"range\": \"0-100\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 9.788,\n" +
                        "    \"id\": 80,\n" +
                        "    \"second2\": 9.144,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 67,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 4.38,\n" +
                        "    \"id\": 81,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 68,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 8.976,\n" +
                        "    \"id\": 82,\n" +
                        "    \"second2\": 8.726,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 68,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 3.785,\n" +
                        "    \"stageID\": 69,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"second3\": 4.166,\n" +
                        "    \"id\": 83,\n" +
                        "    \"second2\": 4.052,\n" +
                        "    \"range\": \"0-100\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 7.545,\n" +
                        "    \"id\": 84,\n" +
                        "    \"second2\": 6.192,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 69,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 5.868,\n" +
                        "    \"id\": 85,\n" +
                        "    \"second2\": 5.483,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 70,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 8.813,\n" +
                        "    \"id\": 86,\n" +
                        "    \"range\": \"150-220\",\n" +
                        "    \"stageID\": 71,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 6.659,\n" +
                        "    \"id\": 87,\n" +
                        "    \"range\": \"150-220\",\n" +
                        "    \"stageID\": 72,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 5.101,\n" +
                        "    \"id\": 88,\n" +
                        "    \"second2\": 5.412,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 73,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 10.646,\n" +
                        "    \"id\": 89,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 73,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 10.982,\n" +
                        "    \"id\": 90,\n" +
                        "    \"second2\": 11.113,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 74,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 10.329,\n" +
                        "    \"id\": 91,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 75,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 10.183,\n" +
                        "    \"stageID\": 76,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"second3\": 10.363,\n" +
                        "    \"id\": 92,\n" +
                        "    \"second2\": 10.393,\n" +
                        "    \"range\": \"100-200\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 5.9,\n" +
                        "    \"id\": 93,\n" +
                        "    \"second2\": 5.4,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 77,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 4.978,\n" +
                        "    \"stageID\": 78,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"second3\": 5.487,\n" +
                        "    \"id\": 94,\n" +
                        "    \"second2\": 4.849,\n" +
                        "    \"range\": \"0-100\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 12.227,\n" +
                        "    \"id\": 95,\n" +
                        "    \"second2\": 11.302,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 78,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 10.701,\n" +
                        "    \"id\": 96,\n" +
                        "    \"second2\": 10.208,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 79,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 9.852,\n" +
                        "    \"id\": 97,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 80,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 9.3,\n" +
                        "    \"id\": 98,\n" +
                        "    \"second2\": 9.5,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 81,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 8.999,\n" +
                        "    \"stageID\": 82,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"second3\": 8.487,\n" +
                        "    \"id\": 99,\n" +
                        "    \"second2\": 8.397,\n" +
                        "    \"range\": \"100-200\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 6.94,\n" +
                        "    \"id\": 100,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 83,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 4.912,\n" +
                        "    \"id\": 101,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 84,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 7.295,\n" +
                        "    \"id\": 102,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 84,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 10.001,\n" +
                        "    \"stageID\": 85,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"second3\": 8.986,\n" +
                        "    \"id\": 103,\n" +
                        "    \"second2\": 8.918,\n" +
                        "    \"range\": \"100-200\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 7.444,\n" +
                        "    \"id\": 104,\n" +
                        "    \"second2\": 7.076,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 86,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 7.005,\n" +
                        "    \"id\": 105,\n" +
                        "    \"range\": \"100-150\",\n" +
                        "    \"stageID\": 86,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 6.121,\n" +
                        "    \"id\": 106,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 87,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 6.948,\n" +
                        "    \"id\": 107,\n" +
                        "    \"second2\": 6.56,\n" +
                        "    \"range\": \"100-150\",\n" +
                        "    \"stageID\": 87,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 7.5,\n" +
                        "    \"stageID\": 88,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"second3\": 7,\n" +
                        "    \"id\": 108,\n" +
                        "    \"second2\": 7.1,\n" +
                        "    \"range\": \"0-100\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 20.9,\n" +
                        "    \"id\": 109,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 88,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 10.581,\n" +
                        "    \"id\": 110,\n" +
                        "    \"range\": \"100-180\",\n" +
                        "    \"stageID\": 89,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 16.954,\n" +
                        "    \"id\": 111,\n" +
                        "    \"second2\": 14.656,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 89,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 5.261,\n" +
                        "    \"id\": 112,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 89,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 8.844,\n" +
                        "    \"id\": 113,\n" +
                        "    \"range\": \"100-180\",\n" +
                        "    \"stageID\": 90,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 13.047,\n" +
                        "    \"id\": 114,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 90,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 4.797,\n" +
                        "    \"id\": 115,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 90,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 8.917,\n" +
                        "    \"id\": 116,\n" +
                        "    \"range\": \"100-180\",\n" +
                        "    \"stageID\": 91,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 4.478,\n" +
                        "    \"id\": 117,\n" +
                        "    \"second2\": 4.333,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 91,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 12.001,\n" +
                        "    \"id\": 118,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 92,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 4.672,\n" +
                        "    \"id\": 119,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 92,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 11.294,\n" +
                        "    \"stageID\": 93,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"second3\": 11.82,\n" +
                        "    \"id\": 120,\n" +
                        "    \"second2\": 11.284,\n" +
                        "    \"range\": \"50-150\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 10.777,\n" +
                        "    \"id\": 121,\n" +
                        "    \"second2\": 10.091,\n" +
                        "    \"range\": \"50-150\",\n" +
                        "    \"stageID\": 94,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 6.9,\n" +
                        "    \"id\": 122,\n" +
                        "    \"second2\": 8.8,\n" +
                        "    \"range\": \"40-80\",\n" +
                        "    \"stageID\": 95,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:44Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 6.2,\n" +
                        "    \"stageID\": 96,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:44Z\",\n" +
                        "    \"second3\": 5.1,\n" +
                        "    \"id\": 123,\n" +
                        "    \"second2\": 6.2,\n" +
                        "    \"range\": \"40-80\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 15.563,\n" +
                        "    \"id\": 124,\n" +
                        "    \"second2\": 13.604,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 97,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:44Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 8.023,\n" +
                        "    \"id\": 125,\n" +
                        "    \"range\": \"100-150\",\n" +
                        "    \"stageID\": 98,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:44Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 6.626,\n" +
                        "    \"id\": 126,\n" +
                        "    \"range\": \"100-150\",\n" +
                        "    \"stageID\": 99,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:44Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 6.86,\n" +
                        "    \"stageID\": 100,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:44Z\",\n" +
                        "    \"second3\": 5.99,\n" +
                        "    \"id\": 127,\n" +
                        "    \"second2\": 6.49,\n" +
                        "    \"range\": \"100-200\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 1.5,\n" +
                        "    \"id\": 128,\n" +
                        "    \"range\": \"100-150\",\n" +
                        "    \"stageID\": 101,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:44Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 4.898,\n" +
                        "    \"id\": 129,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 101,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:44Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 3.479,\n" +
                        "    \"id\": 130,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 102,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:44Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 10.141,\n" +
                        "    \"stageID\": 103,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:44Z\",\n" +
                        "    \"second3\": 8.75,\n" +
                        "    \"id\": 131,\n" +
                        "    \"second2\": 10.283,\n" +
                        "    \"range\": \"100-150\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 43.973,\n" +
                        "    \"id\": 132,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 103,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:44Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 8.2,\n" +
                        "    \"stageID\": 104,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:44Z\",\n" +
                        "    \"second3\": 8.031,\n" +
                        "    \"id\": 133,\n" +
                        "    \"second2\": 7.498,\n" +
                        "    \"range\": \"100-150\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 8.4,\n" +
                        "    \"id\": 134,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 105,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:44Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 25.2,\n" +
                        "    \"id\": 135,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 105,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:44Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 22.1,\n" +
                        "    \"id\": 136,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 106,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:44Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 7.141,\n" +
                        "    \"id\": 137,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 107,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:44Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 6.947,\n" +
                        "    \"id\": 138,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 108,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:44Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 3.141,\n" +
                        "    \"id\": 139,\n" +
                        "    \"second2\": 3.191,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 109,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:44Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 9.863,\n" +
                        "    \"id\": 140,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 109,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:44Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 9.481,\n" +
                        "    \"id\": 141,\n" +
                        "    \"second2\": 10.83,\n" +
                        "    \"range\": \"100-150\",\n" +
                        "    \"stageID\": 110,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:44Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 8.877,\n" +
                        "    \"stageID\": 111,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:44Z\",\n" +
                        "    \"second3\": 8.588,\n" +
                        "    \"id\": 142,\n" +
                        "    \"second2\": 8.832,\n" +
                        "    \"range\": \"100-150\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 3.577,\n" +
                        "    \"id\": 143,\n" +
                        "    \"second2\": 4.869,\n" +
                        "    \"range\": \"0-100\",\n" +
                        "    \"stageID\": 112,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:44Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 7.014,\n" +
                        "    \"id\": 144,\n" +
                        "    \"second2\": 6.956,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 112,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:44Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 7.1,\n" +
                        "    \"id\": 145,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 113,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:44Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"second1\": 4.8,\n" +
                        "    \"id\": 146,\n" +
                        "    \"range\": \"100-200\",\n" +
                        "    \"stageID\": 114\n" +
                        "  }\n" +
                        "]"
                url.contains("api/v1/images") -> "[\n" +
                        "  {\n" +
                        "    \"id\": 4,\n" +
                        "    \"carModelID\": 1,\n" +
                        "    \"copyrightInformation\": \"Youtube (JP Performance)\",\n" +
                        "    \"hasUpload\": true,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:42Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 5,\n" +
                        "    \"carModelID\": 1,\n" +
                        "    \"copyrightInformation\": \"Youtube (JP Performance)\",\n" +
                        "    \"hasUpload\": true,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:42Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 6,\n" +
                        "    \"carModelID\": 1,\n" +
                        "    \"copyrightInformation\": \"Youtube (JP Performance)\",\n" +
                        "    \"hasUpload\": true,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:42Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 7,\n" +
                        "    \"carModelID\": 2,\n" +
                        "    \"copyrightInformation\": \"Youtube (JP Performance)\",\n" +
                        "    \"hasUpload\": true,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 8,\n" +
                        "    \"carModelID\": 2,\n" +
                        "    \"copyrightInformation\": \"Youtube (JP Performance)\",\n" +
                        "    \"hasUpload\": true,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 9,\n" +
                        "    \"carModelID\": 2,\n" +
                        "    \"copyrightInformation\": \"Youtube (JP Performance)\",\n" +
                        "    \"hasUpload\": true,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 10,\n" +
                        "    \"carModelID\": 3,\n" +
                        "    \"copyrightInformation\": \"Youtube (JP Performance)\",\n" +
                        "    \"hasUpload\": true,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 11,\n" +
                        "    \"carModelID\": 3,\n" +
                        "    \"copyrightInformation\": \"Youtube (JP Performance)\",\n" +
                        "    \"hasUpload\": true,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 12,\n" +
                        "    \"carModelID\": 3,\n" +
                        "    \"copyrightInformation\": \"Youtube (JP Performance)\",\n" +
                        "    \"hasUpload\": true,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 13,\n" +
                        "    \"carModelID\": 4,\n" +
                        "    \"copyrightInformation\": \"Youtube (JP Performance)\",\n" +
                        "    \"hasUpload\": true,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 14,\n" +
                        "    \"carModelID\": 4,\n" +
                        "    \"copyrightInformation\": \"Youtube (JP Performance)\",\n" +
                        "    \"hasUpload\": true,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 15,\n" +
                        "    \"carModelID\": 5,\n" +
                        "    \"copyrightInformation\": \"Youtube (JP Performance)\",\n" +
                        "    \"hasUpload\": true,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 16,\n" +
                        "    \"carModelID\": 5,\n" +
                        "    \"copyrightInformation\": \"Youtube (JP Performance)\",\n" +
                        "    \"hasUpload\": true,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 17,\n" +
                        "    \"carModelID\": 5,\n" +
                        "    \"copyrightInformation\": \"Youtube (JP Performance)\",\n" +
                        "    \"hasUpload\": true,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 18,\n" +
                        "    \"carModelID\": 6,\n" +
                        "    \"copyrightInformation\": \"Youtube (JP Performance)\",\n" +
                        "    \"hasUpload\": true,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 19,\n" +
                        "    \"carModelID\": 4,\n" +
                        "    \"copyrightInformation\": \"Youtube (JP Performance)\",\n" +
                        "    \"hasUpload\": true,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 20,\n" +
                        "    \"carModelID\": 6,\n" +
                        "    \"copyrightInformation\": \"Youtube (JP Performance)\",\n" +
                        "    \"hasUpload\": true,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 21,\n" +
                        "    \"carModelID\": 6,\n" +
                        "    \"copyrightInformation\": \"Youtube (JP Performance)\",\n" +
                        "    \"hasUpload\": true,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 22,\n" +
                        "    \"carModelID\": 5,\n" +
                        "    \"copyrightInformation\": \"Youtube (JP Performance)\",\n" +
                        "    \"hasUpload\": true,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  }\n" +
                        "]"
                // Fifteen stage objects, ids 2 to 16, each with carModelID, name, description and
                // isStock; every entry with isStock true is named Serie. Some fields appear on
                // single rows only. Only id 5 has the decimal ps and nm values, 294.53 and 361.55,
                // and only id 15 has updatedAt, so those fields must be optional on the decoded
                // type. Model 1 owns ids 13 to 16, three of which are stock, so code must not
                // assume one stock stage per model. Only timing rows with stageID 2 to 16 find a
                // matching stage here.
                url.contains("api/v1/stages") -> "[\n" +
                        "  {\n" +
                        "    \"carModelID\": 2,\n" +
                        "    \"id\": 2,\n" +
                        "    \"description\": \"\",\n" +
                        "    \"isStock\": true,\n" +
                        "    \"name\": \"Serie\",\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:42Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"carModelID\": 2,\n" +
                        "    \"id\": 3,\n" +
                        "    \"description\": \"Kolben, Pleuel, Zylinder\",\n" +
                        "    \"isStock\": false,\n" +
                        "    \"name\": \"3.8L Umbau\",\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"carModelID\": 2,\n" +
                        "    \"id\": 4,\n" +
                        "    \"description\": \"HJS Metallkatalysator, 200 Zellen\",\n" +
                        "    \"isStock\": false,\n" +
                        "    \"name\": \"Katalysator\",\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 5,\n" +
                        "    \"ps\": 294.53,\n" +
                        "    \"description\": \"K&N Luftfilter + Felgen\",\n" +
                        "    \"nm\": 361.55,\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"carModelID\": 2,\n" +
                        "    \"isStock\": false,\n" +
                        "    \"name\": \"Luftfilter + Felgen\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"carModelID\": 3,\n" +
                        "    \"id\": 6,\n" +
                        "    \"description\": \"\",\n" +
                        "    \"isStock\": true,\n" +
                        "    \"name\": \"Serie\",\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"carModelID\": 3,\n" +
                        "    \"id\": 7,\n" +
                        "    \"description\": \"\",\n" +
                        "    \"isStock\": false,\n" +
                        "    \"name\": \"Software Upgradelader und Y-Pipe\",\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"carModelID\": 3,\n" +
                        "    \"id\": 8,\n" +
                        "    \"description\": \"Wagner Ladeluftkühler, Messung bei hoher Außentemperatur\",\n" +
                        "    \"isStock\": false,\n" +
                        "    \"name\": \"Ladeluftkühler\",\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"carModelID\": 4,\n" +
                        "    \"id\": 9,\n" +
                        "    \"description\": \"\",\n" +
                        "    \"isStock\": true,\n" +
                        "    \"name\": \"Serie\",\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"carModelID\": 5,\n" +
                        "    \"id\": 10,\n" +
                        "    \"description\": \"\",\n" +
                        "    \"isStock\": true,\n" +
                        "    \"name\": \"Serie\",\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"carModelID\": 6,\n" +
                        "    \"id\": 11,\n" +
                        "    \"description\": \"\",\n" +
                        "    \"isStock\": true,\n" +
                        "    \"name\": \"Serie\",\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"carModelID\": 6,\n" +
                        "    \"id\": 12,\n" +
                        "    \"description\": \"Software\",\n" +
                        "    \"isStock\": false,\n" +
                        "    \"name\": \"Stage 1\",\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"carModelID\": 1,\n" +
                        "    \"id\": 13,\n" +
                        "    \"description\": \"\",\n" +
                        "    \"isStock\": true,\n" +
                        "    \"name\": \"Serie\",\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"carModelID\": 1,\n" +
                        "    \"id\": 14,\n" +
                        "    \"description\": \"\",\n" +
                        "    \"isStock\": true,\n" +
                        "    \"name\": \"Serie\",\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": 15,\n" +
                        "    \"description\": \"\",\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\",\n" +
                        "    \"carModelID\": 1,\n" +
                        "    \"updatedAt\": \"2018-09-19T21:20:58Z\",\n" +
                        "    \"isStock\": true,\n" +
                        "    \"name\": \"Serie\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"carModelID\": 1,\n" +
                        "    \"id\": 16,\n" +
                        "    \"description\": \"\",\n" +
                        "    \"isStock\": false,\n" +
                        "    \"name\": \"Ansaugung\",\n" +
                        "    \"createdAt\": \"2018-08-19T18:21:43Z\"\n" +
                        "  }\n" +
                        "]"
                else -> ""
            }

            // The request still goes out through chain.proceed, so mock builds still need the
            // server to answer. Any IOException from that call propagates out of intercept
            // unchanged. Only the returned response is rebuilt; the server's body is closed
            // unread, as it is replaced. Whatever the server sent, the caller sees status 200,
            // HTTP/2 as the protocol, the canned JSON as the body and a
            // content-type of application/json. header() replaces an existing content-type value
            // rather than adding a second one. toByteArray encodes the text as UTF-8, which
            // matters because some stage descriptions hold non-ASCII letters. The media type names
            // no charset, and OkHttp decodes a body without one as UTF-8, so those letters come
            // back intact.
            return chain.proceed(chain.request()).also { it.body()?.close() }.newBuilder()
                    .code(200)
                    .protocol(Protocol.HTTP_2)
                    .message(responseStr)
                    .body(ResponseBody.create(MediaType.parse("application/json"), responseStr.toByteArray()))
                    .header("content-type", "application/json")
                    .build()
        } else {
            // Builds of any type other than mock take this path. The request goes on unchanged,
            // and the server's status, headers and body are returned as they are, so this
            // interceptor adds no behaviour outside the mock build type. Because BUILD_TYPE is
            // constant for a given build, one APK only ever takes one of the two branches.
            return chain.proceed(request)
        }
    }
}
