/*
 * Keeps one Socket.IO connection in a companion field shared by all instances. Construction
 * reports success at once if already connected; otherwise it registers handlers, connects, sends
 * the stored user's id and reports through result when get_user_info arrives. provider_notify_user
 * turns driver_moved payloads into LatLng updates, and disconnect() removes every listener and
 * stops the socket.
 */
package com.syvito.customer.api

import android.content.Context
import android.util.Log
import com.syvito.customer.account.activation.model.RegisterResult
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import io.socket.client.IO
import io.socket.client.Socket

class SocketClient(
    val context: Context,val result:((Boolean, SocketClient)-> Unit)? =null
){
    /**
     * Parsed per instance from the JSON stored in Hawk under "User".
     */
    private var user =Gson().fromJson(Hawk.get<String>("User"),RegisterResult.Data.User::class.java)
    companion object{
        private var mSocket: Socket? = null
    }
    init {
        getInstance()?.apply {
            if (!connected()){
                mSocket?.on(Socket.EVENT_CONNECT) {
                Log.e("devlog result : ", "connected")
                // The JSON is built by hand: for id 42 it sends {"user_id":"42"}.
                val json="{\"user_id\":\""+user.id+"\"}"
                mSocket?.emit("send_user_info",json)
                }?.on("ping1"){
                    Log.e( "devlog result : ","ping1")
                    mSocket?.emit("pong1")
                }?.once("get_user_info") { args ->
                    Log.e( "devlog result : ","get_user_info" + args.getOrNull(0))
                    // Registered with once, so result fires at most once per registration; an
                    // event without arguments reports false.
                    if (args.isEmpty()){
                        result?.invoke(false,this@SocketClient)
                    }else
                    result?.invoke(true,this@SocketClient)
                }?.on(Socket.EVENT_RECONNECT_ATTEMPT){
                    // A reconnect attempt or disconnect removes all listeners and stops the
                    // socket, ending automatic reconnection.
                    this@SocketClient.disconnect()
                    Log.e( "devlog result : ","EVENT_RECONNECT_ATTEMPT")
                }?.on(Socket.EVENT_DISCONNECT){args->
                    this@SocketClient.disconnect()
                    Log.e( "devlog result : ","EVENT_DISCONNECT" + args[0])
                }?.on(Socket.EVENT_CONNECT_ERROR){args->
                    Log.e( "devlog error : ",Gson().toJson(args))
                }
                connect()
            }else{
                result?.invoke(true,this@SocketClient)
            }
        }

    }
    /**
     * The shared socket object is kept, so getInstance reuses it later.
     */
    fun disconnect(){
        mSocket?.off(Socket.EVENT_CONNECT)
        mSocket?.off("driver_moved")
        mSocket?.off("ping1")
        mSocket?.off("get_user_info")
        mSocket?.off(Socket.EVENT_RECONNECT_ATTEMPT)
        mSocket?.off(Socket.EVENT_DISCONNECT)
        mSocket?.off(Socket.EVENT_CONNECT_ERROR)
        mSocket?.disconnect()
    }
    fun provider_notify_user(notify:(String?, LatLng)->Unit){
        Log.e("devlog result : ","move on")
        mSocket?.on("driver_moved"){args->
            Log.e( "devlog result : ","move :" + args.getOrNull(0))
            if(args.isNotEmpty()) {
                // The first argument's toString is parsed as LocationFromProvider JSON, and
                // driver_id is passed to notify.
                val provider=Gson().fromJson(args[0].toString(),LocationFromProvider::class.java)
                val order_id=provider.driver_id
                val latitude = provider.lat?.toDouble()?:0.0
                val longitude = provider.long?.toDouble()?:0.0
                notify(order_id,LatLng(latitude,longitude))
            }
        }
    }
    private fun getInstance(): Socket? {
        if (mSocket == null) {
            val opts = IO.Options()
            // Connection timeout of 3000 ms; the socket is created only while mSocket is null.
            opts.timeout=3000
            mSocket = IO.socket("http://node.services.example:3000",opts)
        }
        return mSocket
    }

}
