package com.example.videoplayer.fragment
